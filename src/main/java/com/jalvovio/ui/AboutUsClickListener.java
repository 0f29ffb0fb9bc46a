/*
 * Opens the about screen from the profile screen on click, using the profile activity as the
 * starting context.
 */
package com.jalvovio.ui;

import android.view.View;

class AboutUsClickListener implements View.OnClickListener {

	final ProfileActivity activity;

	AboutUsClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AbouteUsActivity.start(activity);
	}

}
