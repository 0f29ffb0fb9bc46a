/*
 * Drives GoldApi against the test server, with UserApi for coin and unread counts, and checks each
 * JSON reply. A correction goes from a saved record, through a charge, to a review posted straight
 * to the server's admin-review endpoint, which acts as the teacher's review. Reads of the detail,
 * the list, the ranking and the unread count then show that review, and each test opens its own
 * account.
 */
package com.zensatia.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvovio.ui.AppTest;
import com.zensatia.sdk.utils.Base64Util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class GoldApiTest extends AppTest {

	private static final String PHONE = "13800000001";

	/**
	 * Reads one correction's detail: status, scores, reviewer, reference answer and audio bubbles.
	 */
	private JSONObject one(String xiaofeiId) throws Exception {
		Replies r = new Replies();
		new GoldApi().getOneXiaoFei(xiaofeiId, r);
		return r.take(306).getJSONObject("values").getJSONObject("xiaofei");
	}

	/**
	 * The server adds one unread only when a review first sets a correction's status to 2.
	 */
	private int unread(String id) throws Exception {
		Replies r = new Replies();
		new UserApi().getUserCoin(id, r);
		return r.take(401).getJSONObject("values").getInt("unread_number");
	}

	/**
	 * Scores outside 0 to 4 get a 400; a full review sets status 2, and the comment becomes the
	 * teacher bubble's text.
	 */
	private void review(String xiaofeiId, String overall) throws Exception {
		post("admin-review", "xiaofei_id", xiaofeiId, "overall", overall, "language", "3", "topic", "4", "delivery", "3",
				"comment", "Watch the past tense.", "cankaodaan", "Autumn, because...");
	}

	@Test
	public void recordChargedReviewedAndRated() throws Exception {
		String id = account(PHONE, "abc123") + "";
		GoldApi api = new GoldApi();
		Replies r = new Replies();
		api.audioSubmit(id, PHONE, 2, "J14-1", 30, "#!AMR\n1234".getBytes("UTF-8"), r);
		String record = r.take(301).getJSONObject("values").getInt("record_id") + "";
		api.audioCharge(id, record, PHONE, "J14-1", r);
		String xiaofei = r.take(302).getJSONObject("values").getInt("xiaofei_id") + "";
		// A new charge stays at status 0 until it is reviewed.
		assertEquals(0, one(xiaofei).getInt("status"));

		review(xiaofei, "3.5");
		assertEquals(1, unread(id));
		api.getAllRevisers(id, r);
		JSONObject values = r.take(303).getJSONObject("values");
		assertEquals(1, values.length());
		JSONObject row = values.getJSONArray("records").getJSONObject(0);
		assertEquals(2, row.getInt("status"));
		assertEquals(3.5, row.getJSONObject("scores").getDouble("overall_score"), 0);
		JSONObject detail = one(xiaofei);
		assertEquals("Autumn, because...", detail.getJSONObject("cankaodaan").getString("content"));
		// Index 0 is the student's answer and index 1 the teacher's comment.
		assertEquals("Watch the past tense.", detail.getJSONArray("audios").getJSONObject(1).getString("text"));
		assertEquals(0, detail.getInt("has_feedback"));

		// The server decodes the Base64 message and sets has_feedback to 1.
		api.commentRevise(xiaofei, "5", Base64Util.encodeStr("谢谢老师"), r);
		assertEquals(0, r.take(304).getInt("status"));
		assertEquals(1, one(xiaofei).getInt("has_feedback"));
		new UserApi().clearUnRead(id, r);
		r.take(407);
		assertEquals(0, unread(id));
	}

	@Test
	public void chargesNeedCoinsAndRankingsComeFromReviews() throws Exception {
		String id = account(PHONE, "abc123") + "";
		String[] rec = new String[3];
		for (int i = 0; i < 3; i++)
			rec[i] = post("save-record", "user_id", id, "tiku_title", "J14-1", "audio_length", "20", "audio", "AAAA")
					.getJSONObject("values").getInt("record_id") + "";
		GoldApi api = new GoldApi();
		Replies r = new Replies();
		// A new account has 20 coins and a correction costs 10, so this pair spends them all.
		api.audioCharges(id, PHONE, new Object[] {rec[0], rec[1]}, new Object[] {"J14-1", "J14-1"}, r);
		assertEquals(0, r.take(305).getInt("status"));
		api.audioCharge(id, rec[2], PHONE, "J14-1", r);
		// With 0 coins left, this charge fails with 301.
		assertEquals(301, r.take(302).getInt("status"));

		// Correction ids count from 1 in charge order, so these review rec[0] and rec[1].
		review("1", "2.0");
		review("2", "3.5");
		api.getPaihangbang(r);
		api.getPaihangbangOthers("J14-1", rec[1], r);
		// Only reviewed corrections appear, highest overall score first, so 3.5 comes before 2.0.
		JSONArray ranking = r.take(309).getJSONObject("values").getJSONArray("paihangbang");
		assertEquals(2, ranking.length());
		assertEquals(rec[1], ranking.getJSONObject(0).getInt("record_id") + "");
		assertEquals("3.5", ranking.getJSONObject(0).getString("score"));
		// This list keeps the same title and leaves out the record passed in, rec[1].
		JSONArray others = r.take(310).getJSONObject("values").getJSONArray("paihangbang");
		assertEquals(1, others.length());
		assertEquals(rec[0], others.getJSONObject(0).getInt("record_id") + "");
	}

	@Test
	public void chongzhiMakesAnUnpaidOrder() throws Exception {
		String id = account(PHONE, "abc123") + "";
		Replies r = new Replies();
		new GoldApi().chongZhi(id, PHONE, 2, r);
		JSONObject order = r.take(307).getJSONObject("values");
		assertTrue(order.getString("chongzhi_number").startsWith("CZ"));
		// Two corrections at 10 coins each; RMB is the amount times rmb_per_correction from the
		// data file.
		assertEquals("20", order.getString("miao_coin_number"));
		assertEquals("10.00", order.getString("RMB"));
		new UserApi().getUserCoin(id, r);
		// The order is unpaid, so the coins stay at the starting 20.
		assertEquals(20, r.take(401).getJSONObject("values").getInt("miao_coin"));
	}

	@Test
	public void teachersTipsAndTranscript() throws Exception {
		GoldApi api = new GoldApi();
		Replies r = new Replies(), text = new Replies();
		api.getTeachers(r);
		api.tips("G1", r);
		api.tips("G2", text);
		api.tingLiYuanWen("T1-3", r);
		JSONObject teacher = r.take(308).getJSONObject("values").getJSONArray("teachers").getJSONObject(0);
		assertEquals("lily", teacher.getString("name"));
		// A relative avatar path in the data file gets the server's base URL in front of it.
		assertEquals("http://127.0.0.1:" + server.getPort() + "/media/teachers/lily.jpg", teacher.getString("avatar"));
		JSONObject rows = r.take(311).getJSONObject("values"), one = text.take(311).getJSONObject("values");
		// G1 is an array in the data file, one row per tip; G2 is a single string with <br>
		// breaks.
		assertEquals(1, rows.getInt("is_array"));
		assertEquals(3, rows.getJSONArray("tips").length());
		assertEquals(0, one.getInt("is_array"));
		assertTrue(one.getString("tips").contains("<br>"));
		assertTrue(r.take(312).getJSONObject("values").getString("tingliyuanwen").startsWith("Woman:"));
	}
}
