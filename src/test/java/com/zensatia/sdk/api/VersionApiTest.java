/*
 * Checks the version reply, taken from the test server's data file, whose relative apk path comes
 * back as a full URL on the server's own host and port.
 */
package com.zensatia.sdk.api;

import static org.junit.Assert.assertEquals;

import com.jalvovio.ui.AppTest;

import org.json.JSONObject;
import org.junit.Test;

public class VersionApiTest extends AppTest {

	@Test
	public void latestVersion() throws Exception {
		Replies r = new Replies();
		new VersionApi().getCurVersion(r);
		JSONObject v = r.take(501).getJSONObject("values");
		assertEquals(1, v.getInt("version"));
		assertEquals(0, v.getInt("must_update"));
		assertEquals("http://127.0.0.1:" + server.getPort() + "/media/app-latest.apk", v.getString("url"));
	}
}
