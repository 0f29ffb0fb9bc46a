/*
 * Exercises the practice screen against the test server: the tips list, the transcript toggle,
 * other users' ranked answers, recording with the timer, and saving and charging a correction.
 * Each test loads the question bank through practise, and record drives one take and hands back
 * the dialog shown after it. Failure paths use too few coins, an unreachable base URL with a
 * refusing server reply, and a stopped server. The last case denies the record permission and
 * follows the dialog to the app settings.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.zensatia.sdk.model.GoldHis;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Jobs 4 and 7: practice (tips, transcript, others' answers, timer, record, save, correction); the record permission. */
public class PractiseTest extends PracticeBase {

	/**
	 * Integer division drops the remainder, so a PLAY_MS of 5900 would read 5'.
	 */
	static final String TAKE = Device.PLAY_MS / 1000 + "'"; // every recording's length

	/** The practice screen of a title. */
	static PractiseActivity practise(String title) {
		// The practice screen needs the question bank loaded in the application before it is
		// built.
		questionBank();
		return Robolectric.buildActivity(PractiseActivity.class, new Intent().putExtra("extra.tpo.title", title)).setup().get();
	}

	/** Records until the timer is tapped; returns the play dialog that follows. */
	static Dialog record(PractiseActivity p) {
		p.findViewById(R.id.practise_record_play).performClick();
		// Waits until the timer has counted at least once, so the tap below stops a recording that
		// really started.
		waitFor(() -> p.elapsed > 0);
		p.findViewById(R.id.practise_timer_layout).performClick();
		// The latest dialog is the one the stop opens, so nothing else may open a dialog in
		// between.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void practiseRecordsSavesAndSendsForCorrection() throws Exception {
		// Another user's answer to the same title is saved, charged and scored 3.5 on the server,
		// so it appears among others' answers with that score.
		String other = charged(account("13800000002", "abc123"), "T1-3");
		post("admin-review", "xiaofei_id", other, "overall", "3.5", "language", "3", "topic", "4", "delivery", "3");
		int me = login("13800000001");
		PractiseActivity p = practise("T1-3");
		ListView tips = p.findViewById(R.id.practise_tips_list), others = p.findViewById(R.id.practise_ranking);
		// Both lists and the listening panel fill in asynchronously, so all three are waited for.
		waitFor(() -> tips.getAdapter() != null && others.getAdapter() != null && p.findViewById(R.id.tingli_layout_p).isShown());
		assertEquals(3, tips.getAdapter().getCount());
		p.findViewById(R.id.tingli_show).performClick();
		assertTrue(p.findViewById(R.id.tingli_text).isShown());
		p.findViewById(R.id.tips_back).performClick();
		assertEquals(View.GONE, p.findViewById(R.id.tingli_text).getVisibility());

		View tip = tips.getAdapter().getView(0, null, tips).findViewById(R.id.imageview_pratiserow);
		// The first tip's icon is tapped twice; afterwards its row's time reads the take's length.
		tip.performClick();
		tip.performClick();
		assertEquals(TAKE, text(tips.getAdapter().getView(0, null, tips).findViewById(R.id.textview_row_time)));
		View answer = others.getAdapter().getView(0, null, others);
		assertEquals("3.5'", text(answer.findViewById(R.id.my_score)));
		answer.findViewById(R.id.bubbleLayout).performClick();
		// The bubble tap is checked through the answer's header animation running.
		assertTrue(((AnimationDrawable) answer.findViewById(R.id.header_icon).getBackground()).isRunning());

		Dialog play = record(p);
		assertEquals(TAKE, text(play.findViewById(R.id.save_play_time_txt)));
		play.findViewById(R.id.dialog_yes).performClick();
		// Accepts the coin dialog; the charge then completes asynchronously.
		yes();
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tips_chargeid) != null);
		// The other user's charge came first on the server, so this one is expected to carry id 2.
		assertEquals("2", text(ShadowDialog.getLatestDialog().findViewById(R.id.tips_chargeid)));
		// Reads the saved answer back from the local database by the id the screen holds.
		GoldHis saved = GoldHisDao.getGoldHisById(new DBUtil(p).sld, p.history.id);
		assertEquals(2, saved.status);
		assertEquals(1, saved.tpo_order);
		// The correction took 10 of the 20 coins the new account started with.
		assertEquals(10, coins(me));
	}

	@Test
	public void tooFewCoinsOpenTheTopUpAndAFailedUploadOffersTheTakeAgain() throws Exception {
		int me = login("13800000003");
		// Two charges of 10 take the new account from 20 coins to 0, so the next correction can't
		// be paid.
		charged(me, "G2");
		charged(me, "G2");
		PractiseActivity p = practise("G2"); // its tips are one text
		waitFor(() -> text(p.findViewById(R.id.tips_head)).contains("\n"));
		record(p).findViewById(R.id.dialog_yes).performClick();
		yes();
		waitFor(() -> shadowOf(p).peekNextStartedActivity() != null);
		// With no coins, accepting the dialog opens the top-up screen with amount 1.
		assertEquals(".PayActivity Bundle[{extra.amount=1}]", started(p));

		System.setProperty("miao.base.url", "http://127.0.0.1:1/"); // no answer from the network
		// save_file uploads the take; the server's refusal is then injected through the screen's
		// handler as message 301.
		record(p).findViewById(R.id.save_file).performClick();
		p.updateHandler.obtainMessage(301, "{\"status\":1,\"values\":{}}").sendToTarget(); // the server refuses it
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(p.getString(R.string.submit_failed), ShadowToast.getTextOfLatestToast());
		// After the failure the play dialog shows again, so the take can still be kept.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.save_play_btn).isShown());
	}

	@Test
	public void anUploadWithTheServerStoppedOffersTheTakeAgain() throws Exception {
		PractiseActivity p = practise("G2");
		// The server is stopped after the screen has loaded, so the loading already done is
		// unaffected.
		server.stop();
		record(p).findViewById(R.id.save_file).performClick();
		waitFor(() -> p.getString(R.string.submit_failed).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.save_play_btn).isShown());
	}

	/** Job 7: without the record permission, a dialog leads to the app's settings. */
	@Test
	public void withoutTheRecordPermissionADialogLeadsToTheSettings() throws Exception {
		PractiseActivity p = practise("G1");
		// The permission is denied after the screen is open, so the check takes place on record.
		Device.deny(Manifest.permission.RECORD_AUDIO);
		record(p);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("录音权限", shadowOf(ask).getTitle());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main looper's pending tasks so the settings start is issued.
		idle(0);
		Intent settings = shadowOf(p).getNextStartedActivity();
		// The settings intent targets this app's package through a package: URI.
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.jalvovio.ui", settings.getAction() + " " + settings.getData());
	}
}
