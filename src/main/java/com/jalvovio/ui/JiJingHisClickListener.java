/*
 * On click, opens the JiJing history screen from the selection screen, passing along the selection
 * activity's current mode.
 */
package com.jalvovio.ui;

import android.view.View;

class JiJingHisClickListener implements View.OnClickListener {

	final JiJingSelectActivity activity;

	JiJingHisClickListener(JiJingSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		JiJingHisActivity.launch(activity, activity.mode);
	}

}
