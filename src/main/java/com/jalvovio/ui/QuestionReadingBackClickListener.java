package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

class QuestionReadingBackClickListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionReadingBackClickListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same as QuestionBackClickListener; it defers to the activity's back handling.
	 */
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
