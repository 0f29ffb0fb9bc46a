/*
 * Checks the ranking list and its detail screen with two corrections scored on the server. It also
 * checks that a TPO ranking's audio stops when the user moves on to practice and is released when
 * the screen is torn down. The first test follows the tap on the top row into the detail screen by
 * the intent it starts, plays the ranked answer, then taps another answer and expects the first
 * playback to stop.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public class RankingTest extends CorrectionBase {

	@Test
	public void rankingAndOneRankedAnswer() throws Exception {
		correction("2.0");
		correction("3.5");
		RankingActivity r = Robolectric.buildActivity(RankingActivity.class).setup().get();
		r.onRankingResult("{\"status\":0}"); // a reply without values lists nothing
		ListView list = r.findViewById(R.id.ranking_list);
		waitFor(() -> list.getAdapter() != null);
		View best = list.getAdapter().getView(0, null, list);
		// Rows are ordered by score, so 3.5 ranks first, ahead of 2.0.
		assertEquals("1", text(best, R.id.textview_ranking));
		assertEquals("3.5'", text(best, R.id.textview_rankinglabel));
		assertEquals(TITLE, text(best, R.id.textview_ranklable));
		list.performItemClick(best, 0, 0);

		Intent i = shadowOf(r).getNextStartedActivity();
		RankingDetailActivity d = Robolectric.buildActivity(RankingDetailActivity.class, i).setup().get();
		waitFor(() -> d.rankingAdapter != null);
		assertEquals("What is your favorite season? Why?", text(d, R.id.question));
		assertEquals("3.5'", text(d, R.id.my_score_text));
		d.findViewById(R.id.record_indicator).performClick();
		waitFor(() -> d.mediaPlayer.isPlaying());
		// The player must be given the URL that the ranking passed in the intent.
		assertEquals(i.getStringExtra("extra.tpo.url"), d.mediaPlayer.getUrl());

		ListView others = d.findViewById(R.id.list_other_scores);
		// The last row of the other answers holds the lower score, 2.0.
		View other = others.getAdapter().getView(others.getCount() - 1, null, others);
		assertEquals("2.0'", text(other, R.id.my_score));
		other.findViewById(R.id.bubbleLayout).performClick(); // another answer plays instead
		waitFor(() -> !d.mediaPlayer.isPlaying());
	}

	@Test
	public void practiseFromATpoRankingPausesItsAudioWhichIsReleasedWithTheScreen() throws Exception {
		PracticeBase.questionBank();
		for (String title : new String[] { "T1-3", "T1-5" }) {
			// Each title builds its own screen, so both TPO variants are checked.
			ActivityController<RankingDetailActivity> c = Robolectric.buildActivity(RankingDetailActivity.class, new Intent().putExtra("extra.tpo.title", title)).setup();
			RankingDetailActivity d = c.get();
			waitFor(() -> d.seekBarPlayer.isReady());
			d.playButton.performClick();
			assertTrue(d.seekBarPlayer.isPlaying());
			d.findViewById(R.id.btn_move_to_tpo).performClick();
			assertFalse(d.seekBarPlayer.isPlaying());
			c.pause().stop().destroy(); // closed other than by back
			// ReflectionHelpers reads the private player field; null means it was released.
			assertNull(ReflectionHelpers.getField(d.seekBarPlayer, "mediaPlayer"));
		}
	}
}
