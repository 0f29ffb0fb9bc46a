/*
 * Covers the question screens built on the bundled question bank: gold topics, the TPO task grid
 * and its questions, and where the question view's next button leads for each kind of title. The
 * lead-in screens for TPO 3/4 and 5/6 should start the exam on their own unless the user presses
 * back or home. leadIn loads them, countdown reaches the 45-second countdown, and settle lets the
 * app run for a while. The last test tears screens down and checks that no receiver or audio
 * player is left behind.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.jalvovio.student.app.ApplicationMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Job 3: gold topics, TPO tasks and questions, the TPO 3/4 and 5/6 lead-ins, and the question view's "next". */
public class TpoTasksTest extends PracticeBase {

	@Test
	public void goldTopicsTasksAndQuestionsOpenTheirScreens() throws Exception {
		ApplicationMain app = questionBank();
		Intent gold = new Intent(app, GoldSelectActivity.class).putExtra("extra.where", 0);
		// The gold list is tapped at row 1 once all topics show; the started intent must carry
		// that topic's id.
		assertEquals(app.topics.get(1).id, tapRow(open(gold), R.id.ebag_list, app.topics.size(), 1).getIntExtra("extra.gold_id", 0));

		Activity tasks = open(new Intent(app, QuestionOrderActivity.class).putExtra("extra.where", 0));
		((GridView) tasks.findViewById(R.id.task_gridview)).performItemClick(null, 2, 0);
		assertEquals(".TPO34Activity Bundle[{extra.tpo.id=3}]", named(tapRow(open(shadowOf(tasks).getNextStartedActivity()), R.id.tpo_order_listview, 2, 0)));

		// Each pair is a title and the screen its next button should open: gold and TPO 1 titles
		// go straight to the exam, T1-3 and T1-5 to their lead-ins.
		String[][] next = { { "G1", ".ExamActivity" }, { "T1-1", ".ExamActivity" }, { "T1-3", ".TPO34Activity" }, { "T1-5", ".TPO56Activity" } };
		for (String[] n : next) {
			Activity view = open(new Intent(app, QuestionViewActivity.class).putExtra("extra.tpo.title", n[0]));
			view.findViewById(R.id.next_btn).performClick();
			// The title is the assertion's message, so a failure names the row.
			assertEquals(n[0], n[1], started(view).split(" ")[0]);
		}
	}

	@Test
	public void leadInsGoOnToTheExamUnlessTheUserLeaves() throws Exception {
		questionBank();
		TPO34Activity read = countdown(leadIn(TPO34Activity.class, 3));
		read.elapsedSeconds = 45; // the rest of the countdown
		// settle gives the screen time to handle the end of the countdown.
		settle();
		assertEquals(".ExamActivity Bundle[{extra.tpo_id=3, extra.auto_start=1}]", started(read));
		TPO34Activity back = countdown(leadIn(TPO34Activity.class, 4));
		// Back before the countdown ends is expected to cancel the exam start.
		back.onBackPressed();
		back.elapsedSeconds = 45;
		settle();
		assertNull(started(back));

		TPO56Activity listen = leadIn(TPO56Activity.class, 5);
		// TPO 5/6 has no countdown here; the exam is expected once the clip is playing and time
		// passes.
		waitFor(() -> listen.seekBarPlayer.isReady() && listen.seekBarPlayer.isPlaying());
		settle();
		assertEquals(".ExamActivity Bundle[{extra.tpo_id=5, extra.auto_start=1}]", started(listen));
		TPO56Activity home = leadIn(TPO56Activity.class, 6);
		waitFor(() -> home.seekBarPlayer.isReady() && home.seekBarPlayer.isPlaying());
		// A close-system-dialogs broadcast with reason homekey stands for the home key.
		home.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		settle();
		assertNull(started(home));
	}

	@Test
	public void closedQuestionScreensLeaveNoReceiverOrPlayerBehind() throws Exception {
		ApplicationMain app = questionBank();
		Robolectric.buildActivity(ExamActivity.class, new Intent().putExtra("extra.gold_id", app.topics.get(0).id)).setup().pause().stop().destroy();
		// No receiver for ACTION_CLOSE_SYSTEM_DIALOGS may remain once the exam screen is
		// destroyed.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().noneMatch(r -> r.intentFilter.hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)));
		ActivityController<QuestionViewActivity> view = Robolectric.buildActivity(QuestionViewActivity.class, new Intent().putExtra("extra.tpo.title", "T1-3")).setup();
		waitFor(() -> view.get().audioPlayer.isReady());
		view.pause().stop().destroy();
		assertNull(ReflectionHelpers.getField(view.get().audioPlayer, "mediaPlayer")); // released with its screen
	}

	/** TPO 3/4 once its reading clip has played: the 45 s countdown runs. */
	private static TPO34Activity countdown(TPO34Activity a) {
		waitFor(() -> a.seekBarPlayer.isReady() && a.seekBarPlayer.isPlaying());
		// Advances the looper past a full clip, with 100 ms to spare, so playback ends and the
		// countdown starts.
		idle(Device.PLAY_MS + 100);
		waitFor(() -> a.elapsedSeconds > 0);
		return a;
	}

	private static <T extends Activity> T leadIn(Class<T> type, int serial) {
		T a = Robolectric.buildActivity(type, new Intent().putExtra("extra.tpo.id", serial)).setup().get();
		a.findViewById(R.id.loading_btn_load).performClick();
		// 600 ms on the main looper lets the load tap's posted work run.
		idle(600);
		return a;
	}

	private static void settle() throws InterruptedException {
		long end = System.currentTimeMillis() + 2500;
		// until idles 100 ms of looper time for every 20 ms sleep, so during these 2.5 s the
		// looper runs about 5 times ahead of the wall clock.
		until(() -> System.currentTimeMillis() > end);
	}
}
