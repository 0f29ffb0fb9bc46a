/*
 * Opens the gold history screen, then finishes the practise activity so it is removed from the
 * back stack.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 导航至金币历史界面并关闭当前界面。 */
class PractiseGoldHisClickListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseGoldHisClickListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		GoldHisActivity.start(activity);
		activity.finish();
	}
}
