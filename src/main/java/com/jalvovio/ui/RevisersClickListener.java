/*
 * On click, opens the revisers screen from the profile screen, with the profile activity as
 * context.
 */
package com.jalvovio.ui;

import android.view.View;

class RevisersClickListener implements View.OnClickListener {

	final ProfileActivity activity;

	RevisersClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		RevisersActivity.launch(activity);
	}

}
