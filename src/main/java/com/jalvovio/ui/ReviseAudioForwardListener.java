/*
 * Skips the third player forward, but only once it exists and reports isReady. Taps before loading
 * do nothing.
 */
package com.jalvovio.ui;

import android.view.View;

// Listener class，前进播放3次内容
class ReviseAudioForwardListener implements android.view.View.OnClickListener {

	final MyRevisersDetailActivity activity;

	ReviseAudioForwardListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	// 监听方法
	public void onClick(View view) {
		// 第3次播放不为空，且可用
		if (activity.thirdPlayer != null && activity.thirdPlayer.isReady())
			// 前进播放
			activity.thirdPlayer.forward();
	}
}
