/*
 * Drives the top-up screen with an amount extra of 2 through its confirm step, then checks the
 * created order, the pay-type selection and that the account's coins are unchanged. Two more cases
 * make the charge fail, one with an unknown user id and one with a stopped server, and expect the
 * confirm button still to be present.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvovio.student.utils.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PayTest extends CorrectionBase {

	/**
	 * Opens the pay screen for amount 2, taps confirm and waits until its progress dialog closes,
	 * so every caller sees the screen after the server's answer.
	 */
	PayActivity confirm() {
		PayActivity a = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("extra.amount", 2)).setup().get();
		a.findViewById(R.id.btn_confirm).performClick();
		waitFor(() -> !a.progressDialog.isShowing());
		return a;
	}

	@Test
	public void topUpOrderAndPayType() throws Exception {
		PayActivity a = confirm();
		assertTrue(text(a, R.id.txt_order_code).startsWith("CZ"));
		// The amount extra of 2 is shown as 20 coins and 10.00 in currency; the trailing space is
		// part of the expected text.
		assertEquals("20 ", text(a, R.id.txt_amount));
		assertEquals("\uffe5 10.00", text(a, R.id.txt_rmb));
		int[] checks = {R.id.pay_type_1_check, R.id.pay_type_2_check, R.id.pay_type_3_check};
		a.findViewById(R.id.btn_pay_wechart).performClick();
		// Only the second of the three checks, the one for the pay type just tapped, should show
		// the checked drawable.
		for (int i = 0; i < 3; i++) {
			assertEquals(i == 1 ? R.drawable.pay_chk_checked : R.drawable.pay_chk, res(a.findViewById(checks[i]).getBackground()));
		}
		assertEquals(20, post("get-account-info", "user_id", user).getJSONObject("values").getInt("miao_coin")); // nothing paid
	}

	@Test
	public void failedChargeStaysOnFirstStep() {
		// User id 99 is expected to be unknown to the server, so the charge fails.
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "user_id", "99");
		assertNotNull(confirm().findViewById(R.id.btn_confirm));
	}

	@Test
	public void chargeWithTheServerStoppedStaysOnFirstStep() {
		server.stop();
		assertNotNull(confirm().findViewById(R.id.btn_confirm));
	}
}
