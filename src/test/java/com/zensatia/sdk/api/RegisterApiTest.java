/*
 * Walks RegisterApi through sign-up and then password recovery for one phone: ask for a code,
 * verify it, set the password. Recovery reuses the account, so its id stays the same and only the
 * password changes.
 */
package com.zensatia.sdk.api;

import static org.junit.Assert.assertEquals;

import com.jalvovio.ui.AppTest;

import org.junit.Test;

public class RegisterApiTest extends AppTest {

	@Test
	public void registerThenFindPassword() throws Exception {
		RegisterApi api = new RegisterApi();
		Replies reg = new Replies();
		api.getVerCode("13800000002", "1", reg);
		assertEquals(0, reg.take(101).getInt("status"));
		// The code is read from the server, as its owner would read the SMS.
		api.verifyVerCode("13800000002", server.smsCode("13800000002"), reg);
		assertEquals(0, reg.take(102).getInt("status"));
		api.setPassword("13800000002", "abc123", reg);
		int id = reg.take(103).getJSONObject("values").getInt("user_id");

		Replies find = new Replies();
		api.getVerCode_FindPassword("13800000002", find);
		assertEquals(0, find.take(101).getInt("status"));
		// A fresh code is needed, because setting the password removed the first one.
		api.verifyVerCode("13800000002", server.smsCode("13800000002"), find);
		assertEquals(0, find.take(102).getInt("status"));
		api.setPassword("13800000002", "new456", find);
		assertEquals(id, find.take(103).getJSONObject("values").getInt("user_id"));

		Replies login = new Replies();
		new LoginApi().userLogin("13800000002", "new456", login);
		assertEquals(id, login.take(201).getJSONObject("values").getInt("user_id"));
	}
}
