/*
 * Posted 500 ms after TPO34Activity builds its question layout. It shows the prompt seek bar
 * locked against dragging, points SeekBarPlayer at the activity's update handler before creating
 * the before-read player, and logs the start of answering.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.SeekBarPlayer;

class PrepareRunnable implements Runnable {
	final TPO34Activity activity;
	PrepareRunnable(TPO34Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.promptSeekBar.setVisibility(View.VISIBLE);
		activity.promptSeekBar.setEnabled(false);
		SeekBarPlayer.setHandler(activity.updateHandler);
		activity.seekBarPlayer = SeekBarPlayer.create(activity.beforeReadUrl, activity.promptSeekBar);
		ApplicationMain.getInstance().logger.reportClickFlow(activity, "1", activity.tpo.title, "开始答题");
	}
}
