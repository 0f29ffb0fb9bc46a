/*
 * Routes a tap on the back control to the activity's onBackPressed, the same path as the system
 * back key.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 点击返回的监听器。 */
class PractiseBackClickListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseBackClickListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.onBackPressed();
	}
}
