/*
 * On click, delegates to TPO34Activity's onBackPressed; onCreate puts it on the loading screen's
 * back button.
 */
package com.jalvovio.ui;

import android.view.View;

class TpoCloseClickListener implements View.OnClickListener {
	final TPO34Activity activity;

	TpoCloseClickListener(TPO34Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
