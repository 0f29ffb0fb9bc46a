// Stands in for the push SDK's internal notification helpers (cn.jpush.android.api.ApiHelper).
package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.DownloadTask;

import java.util.HashMap;

public class ApiHelper {
	public static int getNotificationId(DownloadTask task, int kind) {
		return 0;
	}

	// No notification is built; the caller logs the null.
	public static Notification buildNotification(Context context, int notificationId, Intent intent, DownloadTask task,
			boolean install, boolean invalidFile) {
		return null;
	}

	// No custom layout: an empty map.
	public static HashMap<String, Integer> getResourceIds(String type, String[] names) {
		return new HashMap<String, Integer>();
	}
}
