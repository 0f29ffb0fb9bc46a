/*
 * Reads the past-exam periods and topics through JiJingApi from the test server, which takes them
 * from its data file. Periods come back sorted by date, latest first, with their topic lists left
 * off. One period's topics and a single topic come back with their media URLs made absolute.
 */
package com.zensatia.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvovio.ui.AppTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class JiJingApiTest extends AppTest {

	@Test
	public void periodsAndTopics() throws Exception {
		JiJingApi api = new JiJingApi();
		Replies r = new Replies();
		api.getJijingLatest(r);
		api.getWangQi(r);
		api.getOnQi("13", r);
		api.getOnTi("J14-1", r);
		JSONObject latest = r.take(601).getJSONObject("values");
		assertEquals("14", latest.getString("qi_name"));
		// The date arrives as three separate fields: year, month and day.
		assertEquals("2015-03-14", latest.getString("year") + "-" + latest.getString("month") + "-" + latest.getString("day"));
		JSONArray past = r.take(602).getJSONObject("values").getJSONArray("qi_list");
		assertEquals(3, past.length());
		assertEquals("14", past.getJSONObject(0).getString("qi_name"));
		assertEquals("13", past.getJSONObject(1).getString("qi_name"));
		JSONArray topics = r.take(603).getJSONObject("values").getJSONArray("jijing");
		assertEquals(3, topics.length());
		// This is period 13's third topic, as listed in the data file.
		assertEquals("J13-3", topics.getJSONObject(2).getString("title"));
		assertEquals(60, topics.getJSONObject(2).getInt("response_time"));
		JSONObject ti = r.take(604).getJSONObject("values").getJSONObject("ti");
		assertEquals("What is your favorite season? Why?", ti.getString("question"));
		assertTrue(ti.getString("audio_url").startsWith("http://127.0.0.1:" + server.getPort() + "/media/"));
	}
}
