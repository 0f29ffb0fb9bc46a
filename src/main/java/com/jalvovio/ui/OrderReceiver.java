/*
 * Receives JPush broadcasts and logs the action with every extra. When a notification is tapped,
 * it reports the open and routes on the "type" field of the JSON extra payload. "beiqiang" opens
 * ProfileActivity unless it is already resumed, and "pigai" opens MyRevisersDetailActivity for the
 * "xiaofei_id" value. Custom messages go to handleMessageReceived, and the remaining actions do
 * nothing beyond the log.
 */
package com.jalvovio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.zensatia.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Handles JPush broadcasts for order notifications.
 */
public class OrderReceiver extends BroadcastReceiver {
	private static final String TAG = "OrderReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// formatExtras walks every key in the bundle, so the log shows the whole payload for any
		// action.
		Log.d(TAG, "[OrderReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			handleMessageReceived(context, bundle);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			// Tells JPush this message id was opened before the payload is parsed, so the report
			// is sent even when parsing fails.
			JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));

			String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

			// Any exception while parsing or routing is swallowed, so a malformed payload leaves
			// the tap with no navigation.
			try {
				JSONObject json = new JSONObject(extra);
				String type = JsonUtils.getString(json, "type");
				if (type.equals("beiqiang")) {
					// The static resumed flag keeps a second ProfileActivity from opening over one
					// already in the foreground.
					if (!ProfileActivity.resumed) {
						Intent mIntent = new Intent();
						mIntent.setClass(context, ProfileActivity.class);
						// A receiver context is not an Activity, and Android requires
						// FLAG_ACTIVITY_NEW_TASK to start an activity from it.
						mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(mIntent);
					}
				} else if (type.equals("pigai")) {
					String oid = JsonUtils.getString(json, "xiaofei_id");
					MyRevisersDetailActivity.startById(context, oid);
				}
			} catch (Exception e) {
			}
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
		}
	}

	// Formats all intent extras for logging
	private static String formatExtras(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// The notification id is stored as an int, and Bundle.getString returns null for a
			// non-String value, so this key is read with getInt.
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	private void handleMessageReceived(Context context, Bundle bundle) {
	}
}
