/*
 * Finishes the JiJingSelectActivity it was built with when the clicked view is tapped.
 */
package com.jalvovio.ui;

import android.view.View;

class JiJingSelectCloseListener implements View.OnClickListener {

	final JiJingSelectActivity activity;

	JiJingSelectCloseListener(JiJingSelectActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
