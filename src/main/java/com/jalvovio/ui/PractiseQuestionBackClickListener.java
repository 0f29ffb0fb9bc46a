package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

class PractiseQuestionBackClickListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseQuestionBackClickListener(PractiseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same as PractiseBackClickListener; it defers to the activity's back handling.
	 */
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
