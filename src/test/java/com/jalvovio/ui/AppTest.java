package com.jalvovio.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.MiaoServer;

/**
 * Base of the tests: a fresh replacement server for each test with the app pointed at it, the
 * device's part (Device), and ways to wait for the app's threads and to set up the server's state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected MiaoServer server;

	@Before
	public void startServer() throws Exception {
		server = new MiaoServer(0);
		server.start();
		System.setProperty("miao.base.url", "http://127.0.0.1:" + server.getPort() + "/");
		Device.install();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, while the app's threads and the server work. */
	public static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) fail("timed out");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** One call to the server, as "key", "value", ... pairs; returns its reply. */
	public JSONObject post(String endpoint, String... kv) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < kv.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + endpoint).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes("UTF-8"));
		}
		try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
			return new JSONObject(in.useDelimiter("\\A").next());
		}
	}

	/** Registers an account on the server as the app's register screens do; returns its user_id. */
	public int account(String phone, String password) throws Exception {
		post("get-active-code", "phone_number", phone, "is_regist", "1");
		post("verify-active-code", "phone_number", phone, "active_code", server.smsCode(phone));
		String twice = com.zensatia.sdk.utils.Base64Util.encodeStr(com.zensatia.sdk.utils.Base64Util.encodeStr(password));
		return post("set-password", "phone_number", phone, "password", twice).getJSONObject("values").getInt("user_id");
	}

	/** Keeps what an Api class posts to its Handler. */
	public static class Replies extends Handler {
		public final List<Message> got = new ArrayList<>();

		public Replies() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			got.add(Message.obtain(msg));
		}

		/** Waits for the reply with this message code and returns it as JSON. */
		public JSONObject take(int what) throws Exception {
			waitFor(() -> got.stream().anyMatch(m -> m.what == what));
			for (Message m : got) {
				if (m.what == what) return new JSONObject(m.obj.toString());
			}
			throw new AssertionError();
		}
	}
}
