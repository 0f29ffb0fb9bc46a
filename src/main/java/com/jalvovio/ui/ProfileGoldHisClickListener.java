/*
 * On click, opens the GoldHis screen from the profile screen, using the profile activity as
 * context.
 */
package com.jalvovio.ui;

import android.view.View;

class ProfileGoldHisClickListener implements View.OnClickListener {

	final ProfileActivity activity;

	ProfileGoldHisClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GoldHisActivity.start(activity);
	}

}
