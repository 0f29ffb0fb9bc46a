/*
 * Finishes the AboutMiaoActivity it was built with when the clicked view is tapped.
 */
package com.jalvovio.ui;

import android.view.View;

class AboutMiaoCloseListener implements View.OnClickListener {

	final AboutMiaoActivity activity;

	AboutMiaoCloseListener(AboutMiaoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
