package com.zensatia.sdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 on one line (no wraps); text is taken as UTF-8.
 */
public class Base64Util {

	public static String encodeStr(String str) {
		return encodeStr(str.getBytes(StandardCharsets.UTF_8));
	}

	public static String encodeStr(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static String decodeStr(String str) {
		return new String(Base64.decode(str, Base64.NO_WRAP), StandardCharsets.UTF_8);
	}
}
