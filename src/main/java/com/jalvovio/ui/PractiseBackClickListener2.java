package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

class PractiseBackClickListener2 implements OnClickListener {

	final PractiseActivity activity;

	PractiseBackClickListener2(PractiseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same as PractiseBackClickListener; it defers to the activity's back handling.
	 */
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
