/*
 * Forwards a tap on the back control to the activity's onBackPressed, matching the system back
 * key.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 点击返回时返回上一界面的监听器。 */
class QuestionBackClickListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionBackClickListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.onBackPressed();
	}
}
