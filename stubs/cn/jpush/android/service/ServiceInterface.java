// Stands in for the push SDK's internal service entry points (cn.jpush.android.service.ServiceInterface): no-ops.
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.data.DownloadTask;

public class ServiceInterface {
	public static void startDownload(Context context, DownloadTask task) {
	}

	public static void reportStatus(String messageId, int code, Context context) {
	}
}
