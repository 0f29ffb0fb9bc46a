package com.jalvovio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Stops GoldActivity playback, recording and its timers when Home is pressed, as onBackPressed
 * does without finishing.
 */
class CloseSystemDialogsReceiver extends BroadcastReceiver {
	String reasonKey = "reason";
	String homeKeyValue = "homekey";
	
	final GoldActivity activity;
	
	CloseSystemDialogsReceiver(GoldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
				&& TextUtils.equals(intent.getStringExtra(reasonKey), homeKeyValue)) {
			if(activity.player != null) {
				activity.player.DoStop();
			}
			activity.stopRecorder();
			activity.running = false;
		}
	}

}
