// Stands in for the push SDK's internal main-thread handler of the download service (cn.jpush.android.service.UiHandler).
package cn.jpush.android.service;

import android.os.Handler;

public class UiHandler extends Handler {
	public UiHandler(DownloadService service) {
	}
}
