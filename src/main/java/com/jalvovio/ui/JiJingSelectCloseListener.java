package com.jalvovio.ui;

import android.view.View;

class JiJingSelectCloseListener implements android.view.View.OnClickListener {

	final JiJingSelectActivity activity;

	JiJingSelectCloseListener(JiJingSelectActivity jijingselectactivity) {
		activity = jijingselectactivity;
	}

	/**
	 * Closes the selection page and sets no result.
	 */
	public void onClick(View view) {
		activity.finish();
	}
}
