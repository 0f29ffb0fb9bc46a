/*
 * When run, hides the profile activity's coin change text by setting it to GONE.
 */
package com.jalvovio.ui;

import android.view.View;

class HideProgressRunnable implements Runnable {

	final ProfileActivity activity;

	HideProgressRunnable(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.coinChangeText.setVisibility(View.GONE);
	}

}
