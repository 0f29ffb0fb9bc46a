/*
 * Opens the correction detail screen as a finished row would, and checks the review, the audio,
 * the score panel, the read mark and the feedback flow. open(x, id) fetches record x's JSON from
 * the server and rewrites its xiaofei_id to id. The screen can then show real content while
 * pointing at an id the server may not know, which is how the failure case is made. assertStars
 * checks the five rating stars by their background drawables.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalvovio.student.data.ResultIsReadDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyRevisersDetailTest extends CorrectionBase {

	/** The detail as a done row opens it, with the record's JSON from the server. */
	MyRevisersDetailActivity open(String x, String id) throws Exception {
		String json = post("get-one-xiaofei", "xiaofei_id", x).getJSONObject("values").getJSONObject("xiaofei").toString();
		// This is a plain text replace, so it depends on the id being written as a bare number
		// right after the colon. With x "7" and id "99", "xiaofei_id":7 becomes "xiaofei_id":99.
		json = json.replace("\"xiaofei_id\":" + x, "\"xiaofei_id\":" + id);
		return Robolectric.buildActivity(MyRevisersDetailActivity.class, new Intent().putExtra("extra.revisers", json)).setup().get();
	}

	@Test
	public void detailShowsReviewPlaysAudioAndMarksScoresRead() throws Exception {
		String x = correction("3.5");
		MyRevisersDetailActivity a = open(x, x);
		assertEquals(TITLE, text(a, R.id.docTitle));
		assertEquals("Autumn, because...", text(a, R.id.referenceAnswer));
		assertNotNull(((ImageView) a.findViewById(R.id.scoreFigure)).getDrawable());
		ListView bubbles = a.findViewById(R.id.myrevisers_ListView);
		// The list holds two bubbles, and row 1 is the teacher's comment with its own playback.
		assertEquals(2, bubbles.getCount());
		View teacher = bubbles.getAdapter().getView(1, null, bubbles);
		assertEquals("Watch the past tense.", text(teacher, R.id.textview_reviser_content));
		teacher.findViewById(R.id.layout_pratiserow_playback).performClick();
		// Tapping the teacher's bubble starts the animation on its play icon.
		assertTrue(((AnimationDrawable) teacher.findViewById(R.id.playView).getBackground()).isRunning());

		a.findViewById(R.id.play).performClick(); // the student's own answer
		waitFor(() -> a.mediaPlayer.isPlaying());
		// The student's own answer shows the pause icon while it plays and the play icon again
		// after the second tap.
		assertEquals(R.drawable.iv_audio_pause, res(((ImageView) a.findViewById(R.id.play)).getDrawable()));
		a.findViewById(R.id.play).performClick();
		assertEquals(R.drawable.play_play, res(((ImageView) a.findViewById(R.id.play)).getDrawable()));

		a.findViewById(R.id.scoreFigure).performClick();
		// A delivery score of 2.5 fills icon two with big_gold, and the half point sets icon three
		// to gold.
		assertEquals("2.5", text(a, R.id.deliveryResultId));
		assertEquals(R.drawable.big_gold, res(a.findViewById(R.id.deliveryTwoId).getBackground()));
		assertEquals(R.drawable.gold, res(a.findViewById(R.id.deliveryThreeId).getBackground())); // the half fills the next icon
		// Opening the score panel records this correction's score as read under type 0.
		assertTrue(ResultIsReadDao.hasBeenRead(db().sld, Integer.parseInt(x), 0));
	}

	@Test
	public void rateCorrection() throws Exception {
		String x = correction("3.5");
		MyRevisersDetailActivity a = open(x, x);
		a.findViewById(R.id.saveButton).performClick();
		a.findViewById(R.id.level5).performClick();
		assertStars(a, 5);
		a.findViewById(R.id.level4).performClick();
		// Lowering the rating from 5 to 4 grays the fifth star again.
		assertStars(a, 4);
		((EditText) a.findViewById(R.id.editText)).setText("Thank you!");
		a.findViewById(R.id.btnOk).performClick();
		waitFor(() -> a.getString(R.string.info_submited_feedback).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(a.getString(R.string.info_submited_already), text(a, R.id.saveButton));
		// The server now marks the record as having feedback, and the button text shows it was
		// submitted.
		assertEquals(1, post("get-one-xiaofei", "xiaofei_id", x).getJSONObject("values").getJSONObject("xiaofei").getInt("has_feedback"));
	}

	static void assertStars(MyRevisersDetailActivity a, int n) {
		// Index i holds the id of star i + 1, so the first n stars must show star and the rest
		// star_gray.
		int[] stars = {R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5};
		for (int i = 0; i < 5; i++) {
			assertEquals(i < n ? R.drawable.star : R.drawable.star_gray, res(a.findViewById(stars[i]).getBackground()));
		}
	}

	@Test
	public void feedbackPromptFailureAndRefusal() throws Exception {
		String x = correction("3.5");
		// Because the id is 99, any feedback sent from this screen fails.
		MyRevisersDetailActivity a = open(x, "99"); // a correction the server doesn't know
		a.onBackPressed(); // the first back without feedback asks for it, once
		// Confirming the prompt sends feedback for id 99, which fails with the submit-error
		// message. The second back then finishes the screen.
		a.findViewById(R.id.btnOk).performClick();
		waitFor(() -> a.getString(R.string.info_submit_error).equals(ShadowToast.getTextOfLatestToast()));
		a.onBackPressed();
		assertTrue(a.isFinishing());

		// Once feedback is given directly on the server, a fresh detail screen refuses a second
		// rating with the reject message.
		post("feedback", "xiaofei_id", x, "feedback_rate", "3", "feedback_msg", "");
		MyRevisersDetailActivity b = open(x, x);
		b.findViewById(R.id.saveButton).performClick();
		assertEquals(b.getString(R.string.str_myrevisers_comment_reject), ShadowToast.getTextOfLatestToast());
	}
}
