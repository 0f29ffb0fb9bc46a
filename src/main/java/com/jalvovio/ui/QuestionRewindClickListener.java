/*
 * Moves question audio backward through audioPlayer.backward, doing nothing if the player is
 * absent or not ready yet.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 回退听力播放进度的监听器。 */
class QuestionRewindClickListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionRewindClickListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.audioPlayer != null && activity.audioPlayer.isReady()) {
			activity.audioPlayer.backward();
		}
	}
}
