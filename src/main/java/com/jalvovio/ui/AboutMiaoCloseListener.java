package com.jalvovio.ui;

import android.view.View;

class AboutMiaoCloseListener implements android.view.View.OnClickListener {

	final AboutMiaoActivity activity;

	AboutMiaoCloseListener(AboutMiaoActivity aboutmiaoactivity) {
		activity = aboutmiaoactivity;
	}

	/**
	 * Closes the about page and sets no result.
	 */
	public void onClick(View view) {
		activity.finish();
	}
}
