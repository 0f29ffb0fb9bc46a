/*
 * Reacts only to ACTION_CLOSE_SYSTEM_DIALOGS broadcasts whose reason extra equals homekey. Then it
 * stops any existing player or recorder and clears the activity's active flag.
 */
package com.jalvovio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Stops ExamActivity playback and recording when Home is pressed, as onBackPressed does without
 * finishing.
 */
class ExamCloseDialogReceiver extends BroadcastReceiver {
	String reasonKey = "reason";
	String homeKeyValue = "homekey";
	
	final ExamActivity activity;
	
	ExamCloseDialogReceiver(ExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// TextUtils.equals treats a missing reason extra as null, so that case is ignored without
		// throwing.
		if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
				&& TextUtils.equals(intent.getStringExtra(reasonKey), homeKeyValue)) {
			if(activity.player != null) {
				activity.player.DoStop();
			}
			if(activity.recorder != null) {
				activity.recorder.stop();
			}
			activity.active = false;
		}
	}

}
