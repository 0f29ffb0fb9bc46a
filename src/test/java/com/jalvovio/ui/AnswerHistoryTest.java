/*
 * Tests the answer history screen on rows saved locally. Two answers are inserted through
 * GoldHisDao, then clicks drive the list's two tabs, marking, playback, the chart link, one
 * answer's page and deletion. Rows are read through the adapter's getView. status reads the row
 * back from the database, so the checks test what was stored and not the object in memory.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.zensatia.sdk.model.GoldHis;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 6: the answer history, its two tabs, and one answer's page. */
public class AnswerHistoryTest extends PracticeBase {

	/** An answer saved minutesAgo as the practice and exam screens save it, with the server's record id. */
	static GoldHis saved(Activity a, String title, int tiku, int order, int minutesAgo) {
		GoldHis h = new GoldHis();
		h.title = title;
		h.tiku_type = tiku;
		h.question_order = order;
		// minutesAgo moves the time back, so the gold answer, saved 2 minutes ago, is older than
		// the TPO answer, saved 1 minute ago.
		h.create_time = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
		h.voice_content2 = "#!AMR\n".getBytes();
		GoldHisDao.insertGoldHis(new DBUtil(a), h);
		// The id is read back as the table's largest id and taken to be the row just inserted.
		// record_id is 100000 plus that id, e.g. id 7 gives 100007.
		h.id = GoldHisDao.getMaxId(new DBUtil(a).sld);
		h.record_id = 100000 + h.id;
		GoldHisDao.updateRecordId(new DBUtil(a), h);
		return h;
	}

	static int status(Activity a, GoldHis h) { // as stored
		return GoldHisDao.getGoldHisById(new DBUtil(a).sld, h.id).status;
	}

	static View row(ListView list, int n) {
		return list.getAdapter().getView(n, null, list);
	}

	ListView page(GoldHisActivity his, int n) {
		return ((GoldHisFragment) his.getSupportFragmentManager().getFragments().get(n)).getView().findViewById(R.id.list_voices);
	}

	@Test
	public void historyListsPlaysMarksOpensAndDeletesAnswers() throws Exception {
		login(String.format("139%08d", System.currentTimeMillis() % 100000000)); // the device's database outlives the test
		Activity home = Robolectric.buildActivity(MiaoActivity.class).setup().get();
		GoldHis gold = saved(home, "G1", 0, 0, 2), tpo = saved(home, "T1-3", 1, 3, 1);
		GoldHisActivity his = Robolectric.buildActivity(GoldHisActivity.class).setup().get();
		ListView list = page(his, 0);
		// The newest answer is listed first, so the TPO answer is row 0 and the gold answer is row
		// 1.
		assertEquals("T1-3", text(row(list, 0).findViewById(R.id.textview_jijing_qi)));
		his.findViewById(R.id.his_gold_right).performClick();
		assertEquals(1, his.pager.getCurrentItem());
		assertEquals("G1", text(row(page(his, 1), 1).findViewById(R.id.textview_jijing_qi)));

		// The finished counter is read first, so the check after marking is relative to whatever
		// the device already holds.
		int finished = Integer.parseInt(text(his.findViewById(R.id.xueyuan_count_1)));
		// The chart image toggles the row's status: the first click sets 0 to 1 and raises the
		// counter by one, and the second click sets it back to 0.
		row(list, 1).findViewById(R.id.img_chart).performClick();
		assertEquals(1, status(his, gold));
		assertEquals(finished + 1 + "", text(his.findViewById(R.id.xueyuan_count_1)));
		row(list, 1).findViewById(R.id.img_chart).performClick();
		assertEquals(0, status(his, gold));
		row(list, 0).findViewById(R.id.img_audio).performClick();
		waitFor(() -> his.player.isPlaying());
		his.findViewById(R.id.xueyuan_rank_1).performClick();
		assertEquals(".MyChartActivity null", started(his));

		// Clicking row 0 opens that answer's record page, which is checked to hold the TPO
		// answer's history id.
		list.performItemClick(row(list, 0), 0, 0);
		GoldRecordActivity answer = (GoldRecordActivity) open(shadowOf(his).getNextStartedActivity());
		assertEquals(tpo.id, answer.goldHis.id);
		answer.findViewById(R.id.ebag_res_gold_record_fav).performClick();
		assertEquals(1, status(answer, tpo));
		answer.findViewById(R.id.ebag_res_gold_practise_start).performClick();
		assertEquals(".PractiseActivity Bundle[{extra.tpo.title=T1-3}]", started(answer));
		answer.findViewById(R.id.ebag_res_gold_record_fetch).performClick();
		assertEquals(".QuestionViewActivity Bundle[{extra.tpo.title=T1-3}]", started(answer));

		// A long press on the gold row, followed by the dialog's positive button, removes the row
		// from the list and from the database.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertNull(GoldHisDao.getGoldHisById(new DBUtil(his).sld, gold.id));
	}
}
