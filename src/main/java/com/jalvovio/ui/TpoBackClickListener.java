/*
 * On click, runs TPO34Activity's back handling, which stops playback and the countdown and
 * finishes the screen.
 */
package com.jalvovio.ui;

import android.view.View;

class TpoBackClickListener implements View.OnClickListener {
	final TPO34Activity activity;
	TpoBackClickListener(TPO34Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
