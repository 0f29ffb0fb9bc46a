/*
 * Opens the GoldHis screen from the JiJing selection screen on click, using that activity as the
 * context.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldHisClickListener implements View.OnClickListener {
	final JiJingSelectActivity activity;

	GoldHisClickListener(JiJingSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GoldHisActivity.start(activity);
	}
}
