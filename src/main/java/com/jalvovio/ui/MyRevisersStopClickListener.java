/*
 * On click, stops the MyRevisers screen's media player and then finishes that activity.
 */
package com.jalvovio.ui;

import android.view.View;

class MyRevisersStopClickListener implements View.OnClickListener {

	final MyRevisersActivity activity;

	MyRevisersStopClickListener(MyRevisersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mediaPlayer.DoStop();
		activity.finish();
	}

}
