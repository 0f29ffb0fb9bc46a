/*
 * Watches for the broadcast that closes system dialogs and, only when its reason extra equals the
 * home-key value, releases the activity's seek-bar player if one exists.
 */
package com.jalvovio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Stops TPO56Activity playback when Home is pressed, as HomeKeyReceiver does for TPO34Activity.
 */
class Tpo56HomeKeyReceiver extends BroadcastReceiver {
	String reasonKey = "reason";
	String homeKeyValue = "homekey";
	
	final TPO56Activity activity;
	
	Tpo56HomeKeyReceiver(TPO56Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// TextUtils.equals treats a missing reason extra as unequal, so such broadcasts are
		// ignored.
		if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
				&& TextUtils.equals(intent.getStringExtra(reasonKey), homeKeyValue)) {
			if(activity.seekBarPlayer != null) {
				activity.seekBarPlayer.release();
			}
		}
	}

}
