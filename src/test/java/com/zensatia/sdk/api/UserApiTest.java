/*
 * Checks UserApi's account calls against the test server: the coin balance and sign-in state, the
 * once-a-day sign-in reward, and sending feedback.
 */
package com.zensatia.sdk.api;

import static org.junit.Assert.assertEquals;

import com.jalvovio.ui.AppTest;
import com.zensatia.sdk.utils.Base64Util;

import org.json.JSONObject;
import org.junit.Test;

public class UserApiTest extends AppTest {

	private JSONObject coins(String id) throws Exception {
		Replies r = new Replies();
		new UserApi().getUserCoin(id, r);
		return r.take(401).getJSONObject("values");
	}

	@Test
	public void signInAddsCoinsOnceADay() throws Exception {
		String id = account("13800000001", "abc123") + "";
		JSONObject before = coins(id);
		assertEquals(20, before.getInt("miao_coin"));
		assertEquals(0, before.getInt("has_qiandao"));
		Replies first = new Replies(), asked = new Replies();
		new UserApi().qianDao(id, first);
		// The first sign-in of the day adds 5 coins.
		assertEquals(5, first.take(402).getJSONObject("values").getInt("amount"));
		new UserApi().hasQianDao(id, asked);
		assertEquals(1, asked.take(608).getJSONObject("values").getInt("has_qiandao"));

		Replies second = new Replies();
		new UserApi().qianDao(id, second);
		// A second sign-in on the same day answers status 1 and adds nothing, so the balance is 20
		// + 5 = 25.
		assertEquals(1, second.take(402).getInt("status"));
		JSONObject account = coins(id);
		assertEquals(25, account.getInt("miao_coin"));
		assertEquals(1, account.getInt("has_qiandao"));
	}

	@Test
	public void fankuiIsReceived() throws Exception {
		String id = account("13800000001", "abc123") + "";
		Replies r = new Replies();
		// The feedback text is sent Base64-encoded; the server decodes and keeps it.
		new UserApi().fankui(id, "13800000001", Base64Util.encodeStr("录音按钮太小"), r);
		assertEquals(0, r.take(403).getInt("status"));
	}
}
