/*
 * Drives the home activity under Robolectric and checks what it shows and starts against the
 * server's answers to the same requests. The first test waits for the app-wide state to load. It
 * then compares the latest period's date label, taps two menu rows to check the screen and extra
 * each one starts, and drags the pull-to-refresh view to see its first child shown and then
 * hidden. The second test follows the two arrows through the topic lists, down to practice and the
 * exam.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.studnet.widget.PullToRefreshView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 1 and 2: the home menu, the latest jijing period, pull to refresh; the jijing periods and their topics. */
public class HomeTest extends PracticeBase {

	@Test
	public void menuOpensTheQuestionBankAndShowsTheLatestPeriod() throws Exception {
		MiaoActivity home = Robolectric.buildActivity(MiaoActivity.class).setup().get();
		ApplicationMain app = ApplicationMain.getInstance();
		// The date label and the menu depend on these shared fields, so any assertion made before
		// all three are set would read empty views.
		waitFor(() -> app.topics != null && app.tpoList != null && app.currentJiJing != null);
		JSONObject latest = post("jijing-latest").getJSONObject("values");
		// The label joins the fields unpadded, each followed by its unit character: year "2016",
		// month "3" and day "5" give "2016年3月5日".
		assertEquals(latest.getString("year") + "年" + latest.getString("month") + "月" + latest.getString("day") + "日",
				text(home.findViewById(R.id.miao_jijing_time)));

		ListView menu = home.findViewById(R.id.miao_list);
		// getView builds a fresh row from the adapter rather than the one on screen, so the click
		// runs the listener the adapter attaches to that row.
		menu.getAdapter().getView(1, null, menu).findViewById(R.id.menuLayout).performClick();
		assertEquals(".QuestionOrderActivity Bundle[{extra.where=0}]", started(home));
		menu.getAdapter().getView(2, null, menu).findViewById(R.id.playLayout).performClick();
		// The two entries open different screens, and the extra.where value is 0 for the first and
		// 1 for the second.
		assertEquals(".GoldSelectActivity Bundle[{extra.where=1}]", started(home));

		PullToRefreshView refresh = home.findViewById(R.id.main_pull_refresh_view);
		for (int y = 10; y <= 400; y += 20) { // a finger drags the list down: the list takes the drag after a few pixels
			// y runs 10, 30, … 390: one ACTION_DOWN and then 19 moves of 20 pixels each, a
			// 380-pixel drag with no ACTION_UP.
			refresh.dispatchTouchEvent(MotionEvent.obtain(0, y, y == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		assertEquals(View.VISIBLE, refresh.getChildAt(0).getVisibility());
		idle(200);
		// The header hides again without a finger lift, so the refresh completes by itself.
		assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());
	}

	@Test
	public void periodsAndTheirTopicsOpenPracticeAndTheExam() throws Exception {
		JSONArray periods = post("jijing-wangqi").getJSONObject("values").getJSONArray("qi_list");
		// The test assumes index 0 of the period list is the latest period and index 1 an older
		// one.
		JSONArray latest = topics(periods, 0), older = topics(periods, 1);
		MiaoActivity home = Robolectric.buildActivity(MiaoActivity.class).setup().get();
		waitFor(() -> ApplicationMain.getInstance().currentJiJing != null);

		home.findViewById(R.id.miao_jijing_first_arrow).performClick();
		Activity practiseList = open(shadowOf(home).getNextStartedActivity());
		assertEquals(".PractiseActivity Bundle[{extra.jijing.title=" + latest.getJSONObject(0).getString("title") + "}]",
				named(tapRow(practiseList, R.id.ebag_list, latest.length(), 0)));

		practiseList.findViewById(R.id.ebag_title).performClick();
		Intent period = tapRow(open(shadowOf(practiseList).getNextStartedActivity()), R.id.ebag_list, periods.length(), 1);
		// Tapping the last row checks the end of the older period's list, not only its first row.
		Intent topic = tapRow(open(period), R.id.ebag_list, older.length(), older.length() - 1);
		assertEquals(older.getJSONObject(older.length() - 1).getString("title"), topic.getStringExtra("extra.jijing.title"));

		home.findViewById(R.id.miao_jijing_second_arrow).performClick();
		assertEquals(".ExamActivity Bundle[{extra.jijing.title=" + latest.getJSONObject(1).getString("title") + "}]",
				named(tapRow(open(shadowOf(home).getNextStartedActivity()), R.id.ebag_list, latest.length(), 1)));
	}

	private JSONArray topics(JSONArray periods, int i) throws Exception {
		// The qi_name taken from the period list is sent back to ask for that period's topics.
		return post("jijing-one-qi", "qi_name", periods.getJSONObject(i).getString("qi_name")).getJSONObject("values").getJSONArray("jijing");
	}
}
