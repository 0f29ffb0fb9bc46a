// Stands in for the push SDK's internal download message handler (cn.jpush.android.service.MessageHandler).
package cn.jpush.android.service;

import android.content.Context;
import android.os.Handler;

public class MessageHandler extends Handler {
	public MessageHandler(DownloadService service, Context context) {
	}
}
