/*
 * Drives the cart screen, where finished answers are selected and paid for in coins to be sent for
 * correction. cart(n) stores n answers in the local database the way the app does, each linked to
 * a fresh server record. It then opens the screen and waits until coinCount is 20. send() taps the
 * send button and confirms the dialog. The tests check the cost shown, what selection does to it,
 * and a successful charge. They also check the route to payment when coins fall short, and the
 * messages for refused or failed charges.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.data.MyReviserDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.zensatia.sdk.model.GoldHis;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyChartTest extends CorrectionBase {

	/** The cart with n finished answers, recorded on the server and stored as the app stores them. */
	MyChartActivity cart(int n) throws Exception {
		DBUtil db = db();
		for (int i = 0; i < n; i++) {
			GoldHis his = new GoldHis();
			his.title = TITLE;
			his.status = 1;
			his.voice_length = 30;
			// For a phone 13812345678 and i = 1, the time is "2001-01-01  34:00:01", which differs
			// per user and per row while i stays below 10.
			his.create_time = "2001-01-01  " + phone.substring(5, 7) + ":00:0" + i;
			GoldHisDao.insertGoldHis(db, his);
			// The row is inserted first and then given its record id, which comes from a new
			// server record for each answer.
			his.record_id = Integer.parseInt(record());
			GoldHisDao.updateRecordId(db, his);
		}
		MyChartActivity a = Robolectric.buildActivity(MyChartActivity.class).setup().get();
		// The tests assume 20 coins are held; cart(3) relies on this to make the 30-coin cost too
		// high.
		waitFor(() -> a.coinCount == 20);
		return a;
	}

	void send(MyChartActivity a) {
		a.findViewById(R.id.reward_action).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void sendCartForCorrection() throws Exception {
		MyChartActivity a = cart(2);
		// Two rows at 10 coins each give 20.
		assertEquals("20", text(a, R.id.mychart_coin)); // all selected on open, 10 each
		assertEquals(a.getString(R.string.reward_action) + "(2)", text(a, R.id.reward_action));
		a.findViewById(R.id.mychart_recharge).performClick();
		assertEquals("0", text(a, R.id.mychart_coin));
		// The first tap clears the selection, leaving a cost of 0, and the second selects both
		// rows again before sending.
		a.findViewById(R.id.mychart_recharge).performClick();
		send(a);
		waitFor(a::isFinishing);
		assertEquals(MyRevisersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, post("get-all-xiaofei", "user_id", user).getJSONObject("values").getJSONArray("records").length());
		// Both answers also appear as local reviser records that wait for the list screen to load.
		assertEquals(2, MyReviserDao.getRecordsOrderById(db().sld, new Gson()).size()); // pending until the list loads
	}

	@Test
	public void tooFewCoinsAndRefusedCharges() throws Exception {
		MyChartActivity a = cart(3);
		a.findViewById(R.id.reward_action).performClick(); // 30 coins needed, 20 held
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		// Sending a 30-coin cart with only 20 coins held opens payment instead, with 3 as the
		// amount extra.
		assertEquals(3, pay.getIntExtra("extra.amount", 0));

		ListView list = a.findViewById(R.id.mychart_list);
		list.getAdapter().getView(0, null, list).findViewById(R.id.badgeIconView).performClick(); // leaves 2
		// Spending coins directly on the server lowers the real balance, while the screen still
		// counts 20 held, so the server refuses the next charge.
		post("request-xiaofei", "user_id", user, "record_id", record()); // coins spent meanwhile
		send(a);
		waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
		// An unknown user id makes the server refuse for a different reason, which gets its own
		// message.
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "user_id", "99");
		send(a);
		waitFor(() -> "扣费失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void cartSentWithTheServerStoppedIsAFailedCharge() throws Exception {
		MyChartActivity a = cart(1);
		server.stop();
		send(a);
		waitFor(() -> "扣费失败".equals(ShadowToast.getTextOfLatestToast()));
		// Even when the connection fails, the progress dialog must be dismissed.
		assertFalse(a.progressDialog.isShowing());
	}
}
