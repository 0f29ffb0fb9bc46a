/*
 * On click, finishes the profile activity so the user leaves that screen.
 */
package com.jalvovio.ui;

import android.view.View;

class ProfileFinishClickListener implements View.OnClickListener {

	final ProfileActivity activity;

	ProfileFinishClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
