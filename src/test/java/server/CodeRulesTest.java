/*
 * Checks the server's SMS-code rules: a wrong code or an unverified one is refused with 502, and
 * an expired code with 503 even when it matches.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.jalvovio.ui.AppTest;
import com.zensatia.sdk.api.RegisterApi;

import org.junit.Test;

public class CodeRulesTest extends AppTest {

	@Test
	public void wrongOrExpiredCodeIsRefused() throws Exception {
		RegisterApi api = new RegisterApi();
		Replies got = new Replies(), wrong = new Replies(), expired = new Replies(), unverified = new Replies();
		api.getVerCode("13800000003", "1", got);
		got.take(101);
		String code = server.smsCode("13800000003");
		// Picks a six-digit code that is sure to differ from the real one.
		api.verifyVerCode("13800000003", code.equals("000000") ? "111111" : "000000", wrong);
		assertEquals(502, wrong.take(102).getInt("status"));
		api.setPassword("13800000003", "abc123", unverified);
		assertEquals(502, unverified.take(103).getInt("status"));

		// Backdating the stored expiry avoids a real five-minute wait.
		server.codes.get("13800000003").expires = System.currentTimeMillis() - 1;
		api.verifyVerCode("13800000003", code, expired);
		assertEquals(503, expired.take(102).getInt("status"));
	}
}
