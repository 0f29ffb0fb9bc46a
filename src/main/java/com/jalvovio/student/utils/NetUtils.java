package com.jalvovio.student.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

	/**
	 * The active network's type name, e.g. "WIFI" or "MOBILE"; "" when offline.
	 */
	public static String getNetWorkTypeStr(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info == null ? "" : info.getTypeName();
	}
}
