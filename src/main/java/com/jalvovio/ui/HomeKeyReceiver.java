/*
 * Handles the system close-dialogs broadcast that TPO34Activity registers. When the reason extra
 * is homekey and a seek-bar player exists, it releases that player and clears the activity's
 * running flag. A recentapps reason, any other reason, or no reason at all leaves the activity as
 * it is.
 */
package com.jalvovio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class HomeKeyReceiver extends BroadcastReceiver {
	String reasonKey = "reason";
	String homeKeyValue = "homekey";
	String recentAppsValue = "recentapps";
	
	final TPO34Activity activity;
	
	HomeKeyReceiver(TPO34Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
			String reason = intent.getStringExtra(reasonKey);
			// Clearing running ends CountdownThread without posting 60002. This only happens once
			// the player exists.
			if(TextUtils.equals(reason, homeKeyValue)) {
				if(activity.seekBarPlayer != null) {
					activity.seekBarPlayer.release();
					activity.running = false;
				}
			}else if(TextUtils.equals(reason, recentAppsValue)) {
				// 最近任务键：不处理
			}
		}
	}

}
