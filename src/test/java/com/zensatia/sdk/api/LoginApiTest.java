/*
 * Checks LoginApi against the test server: the right password answers the account's id, a wrong
 * one 403, and an unknown phone 404.
 */
package com.zensatia.sdk.api;

import static org.junit.Assert.assertEquals;

import com.jalvovio.ui.AppTest;

import org.junit.Test;

public class LoginApiTest extends AppTest {

	@Test
	public void loginAnswersTheUserId() throws Exception {
		int id = account("13800000001", "abc123");
		Replies replies = new Replies();
		new LoginApi().userLogin("13800000001", "abc123", replies);
		assertEquals(id, replies.take(201).getJSONObject("values").getInt("user_id"));
	}

	@Test
	public void wrongPasswordIs403AndUnknownPhone404() throws Exception {
		account("13800000001", "abc123");
		Replies wrong = new Replies(), unknown = new Replies();
		new LoginApi().userLogin("13800000001", "abc124", wrong);
		new LoginApi().userLogin("13800000009", "abc123", unknown);
		// Failures carry only a status; the server checks the phone before the password.
		assertEquals(403, wrong.take(201).getInt("status"));
		assertEquals(404, unknown.take(201).getInt("status"));
	}
}
