package com.zensatia.sdk.utils;

public class TimeUtil {

	/**
	 * The current time in milliseconds as text, safe inside a file name.
	 */
	public static String getCurrentTimeStamp() {
		return String.valueOf(System.currentTimeMillis());
	}
}
