package com.zensatia.sdk.api;

import com.zensatia.sdk.NetException;
import com.zensatia.sdk.ZensaTiaParameters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Base of the API classes. Every call goes to GetBaseURL() + endpoint name with the parameters
 * form-encoded in UTF-8; the raw reply body is handed back to the caller.
 */
public class MiaoApi {

	public static boolean IsDebug;

	/**
	 * The server address, ending with "/": the system property miao.base.url, by default the
	 * server on this machine.
	 */
	public static String GetBaseURL() {
		return System.getProperty("miao.base.url", "http://127.0.0.1:8090/");
	}

	/**
	 * Blocks for at most a few seconds. True when the server answers at all.
	 */
	public static boolean isRemoteActive() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(GetBaseURL()).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.getResponseCode();
			conn.disconnect();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * mode 2 sends the parameters as a GET query string, any other mode as a POST body. Returns
	 * the reply body, never null; a failed connection or a non-200 reply throws.
	 */
	protected String request(String baseUrl, String method, ZensaTiaParameters params, int mode) throws NetException {
		try {
			StringBuilder query = new StringBuilder();
			for (int i = 0; i < params.size(); i++) {
				if (i > 0)
					query.append('&');
				query.append(URLEncoder.encode(params.getKey(i), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(params.getValue(i)), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + method
					+ (mode == 2 ? "?" + query : "")).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			if (mode != 2) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(query.toString().getBytes("UTF-8"));
				out.close();
			}
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK)
				throw new NetException(code, conn.getResponseMessage());
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
				body.write(buffer, 0, n);
			in.close();
			conn.disconnect();
			return body.toString("UTF-8");
		} catch (IOException e) {
			throw new NetException(e);
		}
	}
}
