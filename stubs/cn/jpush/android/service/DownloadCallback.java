// Stands in for the push SDK's internal download progress callback (cn.jpush.android.service.DownloadCallback).
package cn.jpush.android.service;

public class DownloadCallback {
	public DownloadCallback(DownloadService service, boolean silent, int notificationId) {
	}
}
