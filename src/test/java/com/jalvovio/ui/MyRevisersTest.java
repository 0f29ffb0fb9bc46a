/*
 * Checks the list of the user's corrections: after loading, the server's list replaces what was
 * stored locally. A finished row shows a bitmap status and plays the student's own answer in
 * place, again after it ends. Tapping a pending row shows a tip, while a finished row opens the
 * detail with its JSON. The row's player is released when the screen is destroyed.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jalvovio.student.data.MyReviserDao;
import com.jalvovio.student.models.MyRevisers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyRevisersTest extends CorrectionBase {

	@Test
	public void serverListReplacesLocalCopyAndDoneRowOpensDetail() throws Exception {
		correction(null);
		// One record is pending, with no score, and one is finished, with a score of 3.5.
		correction("3.5");
		MyRevisers stale = new MyRevisers();
		stale.title = "J12-2";
		// This local row is not on the server, so a final count of 2 shows it was dropped.
		MyReviserDao.insertRecord(db().sld, stale, new Gson());
		ActivityController<MyRevisersActivity> screen = Robolectric.buildActivity(MyRevisersActivity.class).setup();
		MyRevisersActivity a = screen.get();
		ListView list = ((MyRevisersFragment) a.getSupportFragmentManager().getFragments().get(0)).listView;
		// Zero header views is taken as the sign that the list reloaded from local storage after
		// the server's list was stored.
		waitFor(() -> list.getHeaderViewsCount() == 0); // reloaded after the server's list was stored
		assertEquals(2, list.getCount());
		// The finished record is row 0 and the pending one is row 1.
		View done = list.getAdapter().getView(0, null, list), pending = list.getAdapter().getView(1, null, list);
		assertTrue(((ImageView) done.findViewById(R.id.status)).getDrawable() instanceof BitmapDrawable);
		assertEquals(R.drawable.status1, res(((ImageView) pending.findViewById(R.id.status)).getDrawable()));
		View play = done.findViewById(R.id.img_audio); // the own answer plays in the row, again after it ended
		play.performClick();
		waitFor(() -> a.mediaPlayer.isPlaying());
		// Advancing the main looper by the clip's length lets playback end, so the next tap tests
		// a replay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Device.PLAY_MS));
		waitFor(() -> !a.mediaPlayer.isPlaying());
		play.performClick();
		waitFor(() -> a.mediaPlayer.isPlaying());

		list.performItemClick(pending, 1, 0);
		assertEquals(a.getString(R.string.reviser_tip), ShadowToast.getTextOfLatestToast());
		list.performItemClick(done, 0, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MyRevisersDetailActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getStringExtra("extra.revisers").contains("\"overall_score\":3.5"));
		// The screen goes through pause, stop and destroy as it would when left by back, and the
		// player's END state shows it was released.
		screen.pause().stop().destroy(); // left by back: the row's player goes with the screen
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.mediaPlayer.mediaPlayer).getState());
	}
}
