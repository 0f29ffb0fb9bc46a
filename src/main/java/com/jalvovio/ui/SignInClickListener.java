package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.utils.FileUtil;

class SignInClickListener implements View.OnClickListener {

	final ProfileActivity activity;

	SignInClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The button is disabled before the request, so a second tap sends nothing. The reply goes
		// to activity.updateHandler.
		activity.signInButton.setEnabled(false);
		activity.signInButton.setBackgroundDrawable(activity.getResources()
				.getDrawable(R.drawable.user_profile_signin));
		String userId = FileUtil.getPreferences(
				activity, "user_id");
		activity.userApi.qianDao(userId, activity.updateHandler);
	}

}
