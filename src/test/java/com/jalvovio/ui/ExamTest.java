/*
 * Drives the mock exam screen end to end against the test server. answered shortens a gold topic's
 * times, starts the exam and waits until the result panel shows, so the recording has run to its
 * limit. The test then replays, saves, submits, re-records and submits again, checking the stored
 * status, the record ids and the coin balance.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.zensatia.sdk.model.GoldTopic;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 5: the mock exam: listen, prepare, record to the limit, replay, save, submit for correction. */
public class ExamTest extends PracticeBase {

	/** The exam of a gold topic given 1 s to prepare and 2 s to answer, answered to the limit. */
	static ExamActivity answered() throws Exception {
		GoldTopic topic = questionBank().topics.get(0);
		topic.prepare_time = 1;
		topic.response_time = 2;
		ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, new Intent().putExtra("extra.gold_id", topic.id)).setup().get();
		exam.findViewById(R.id.start_btn).performClick();
		until(() -> exam.findViewById(R.id.record_result_layout).isShown());
		assertEquals("/2''", text(exam.findViewById(R.id.record_timer_max)));
		return exam;
	}

	@Test
	public void examRecordsToTheLimitThenSavesAndSubmits() throws Exception {
		int me = login("13800000004");
		ExamActivity exam = answered();
		exam.findViewById(R.id.btn_replay).performClick();
		waitFor(() -> exam.player.isPlaying());
		// idle moves the clock 1.2 s into the 3 s playback that Device reports, so the timer shows
		// 1''.
		idle(1200);
		assertEquals("1''", text(exam.findViewById(R.id.record_timer_content)));

		exam.findViewById(R.id.btn_save).performClick();
		waitFor(() -> exam.choiceDialog != null);
		// Saving stores the server's record id on the local row, and the first record on the fresh
		// server of each test gets 1.
		assertEquals(1, GoldHisDao.getGoldHisById(new DBUtil(exam).sld, exam.history.id).record_id);
		exam.choiceDialog.findViewById(R.id.dialog_text).performClick();
		assertEquals("已保存", text(exam.findViewById(R.id.exam_play_lbl_btn_save)));
		// Once saved, the save button is disabled, so the second click leaves the result panel in
		// place.
		assertFalse(exam.findViewById(R.id.btn_save).isEnabled());
		exam.findViewById(R.id.btn_save).performClick();
		assertTrue(exam.findViewById(R.id.record_result_layout).isShown());
		exam.findViewById(R.id.btn_submit).performClick();
		yes();
		waitFor(() -> exam.messageDialog != null);
		assertEquals("1", text(exam.messageDialog.findViewById(R.id.txt_title)));
		// A charged submission stores status 2 on the row.
		assertEquals(2, GoldHisDao.getGoldHisById(new DBUtil(exam).sld, exam.history.id).status);

		Dialog first = exam.messageDialog;
		exam.findViewById(R.id.btn_rerecord).performClick();
		exam.findViewById(R.id.start_btn).performClick();
		until(() -> exam.findViewById(R.id.record_result_layout).isShown());
		exam.findViewById(R.id.btn_submit).performClick(); // unsaved: saves, then charges
		yes();
		// The second dialog is told apart from the first by identity, since both are kept in the
		// same field.
		waitFor(() -> exam.messageDialog != first);
		assertEquals("2", text(exam.messageDialog.findViewById(R.id.txt_title)));
		assertEquals(2, exam.history.record_id);
		// After two charged submissions the account's coins read 0.
		assertEquals(0, coins(me));
	}
}
