/*
 * Skips question audio forward through audioPlayer.forward, ignoring taps while the player is
 * missing or not yet ready.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 前进听力播放进度的监听器。 */
class QuestionForwardClickListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionForwardClickListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.audioPlayer != null && activity.audioPlayer.isReady()) {
			activity.audioPlayer.forward();
		}
	}
}
