/*
 * Skips the second player back, but only once it exists and reports isReady. Earlier taps do
 * nothing.
 */
package com.jalvovio.ui;

import android.view.View;

// Listener class，回退第3次播放
class ReviseAudioBackwardListener implements android.view.View.OnClickListener {

	final MyRevisersDetailActivity activity;

	ReviseAudioBackwardListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// 如果第3次播放存在且可用
		if (activity.thirdPlayer != null && activity.thirdPlayer.isReady())
			// 回退播放
			activity.thirdPlayer.backward();
	}
}
