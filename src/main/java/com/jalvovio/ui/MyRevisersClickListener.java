/*
 * On click, hides the new-flag marker on the profile screen's revisers entry and then opens the
 * MyRevisers screen.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.TextView;

class MyRevisersClickListener implements View.OnClickListener {

	final ProfileActivity activity;

	MyRevisersClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		((TextView) activity
				.findViewById(R.id.profile_nav_revisers_newflag))
				.setVisibility(View.GONE);
		MyRevisersActivity.launch(activity);
	}

}
