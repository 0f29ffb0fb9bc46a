// Stands in for the push SDK's internal task helpers (cn.jpush.android.util.TaskUtils).
package cn.jpush.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.jpush.android.data.DownloadTask;

public class TaskUtils {
	public static boolean hasPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static Intent buildTaskIntent(Context context, DownloadTask task, boolean fromNotification) {
		return new Intent();
	}

	public static void handleTask(Context context, DownloadTask task) {
	}

	public static void installApk(Context context, String path) {
	}
}
