// Stands in for the push SDK's internal download worker (cn.jpush.android.service.DownloadWorker): downloads nothing.
package cn.jpush.android.service;

import android.os.Bundle;

import cn.jpush.android.data.DownloadTask;

public class DownloadWorker {
	public DownloadWorker(DownloadService service, DownloadTask task, Bundle extras, DownloadCallback callback, int timeout) {
	}

	public static boolean canRetry(int status) {
		return false;
	}
}
