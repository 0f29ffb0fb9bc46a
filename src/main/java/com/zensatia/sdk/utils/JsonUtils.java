package com.zensatia.sdk.utils;

import org.json.JSONObject;

/**
 * Null-safe readers: a null object or a missing or mistyped member gives the default and never
 * throws.
 */
public class JsonUtils {

	/**
	 * Numeric strings are read as numbers.
	 */
	public static int getInt(JSONObject json, String key, int def) {
		return json == null ? def : json.optInt(key, def);
	}

	/**
	 * A missing member gives ""; a number, array or object comes back as its text.
	 */
	public static String getString(JSONObject json, String key) {
		return json == null ? "" : json.optString(key);
	}

	public static JSONObject getJSONObject(JSONObject json, String key, JSONObject def) {
		JSONObject value = json == null ? null : json.optJSONObject(key);
		return value == null ? def : value;
	}
}
