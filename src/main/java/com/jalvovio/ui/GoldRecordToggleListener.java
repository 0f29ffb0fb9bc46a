/*
 * Flips GoldRecordActivity between playing and paused on each tap, keeping playState and running
 * in step, and refreshes the play icon after either branch.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 切换播放状态的监听器。 */
class GoldRecordToggleListener implements OnClickListener {

	final GoldRecordActivity activity;

	GoldRecordToggleListener(GoldRecordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// playState 0 means stopped; starting resets the wave view to its start before playback
		// and the timer begin.
		if (activity.playState == 0) {
			activity.playState = 1;
			activity.running = true;
			activity.waveView.resetToStart();
			activity.saveAndPlayVoice();
			activity.startTimer();
		} else {
			activity.playState = 0;
			activity.running = false;
			activity.pausePlayback();
		}
		activity.updatePlayIcon();
	}
}
