/*
 * Finishes the GoldSelectActivity it was built with when the clicked view is tapped.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldSelectCloseListener implements View.OnClickListener {

	final GoldSelectActivity activity;

	GoldSelectCloseListener(GoldSelectActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// 结束页面
		activity.finish();
	}
}
