/*
 * When the first audio ends, its player is rewound to 0 and its button is reset to the play icon.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;

/**
 * Listener class，第一次播放完毕
 */

class ReviseAudioCompletionListener implements android.media.MediaPlayer.OnCompletionListener {

	final MyRevisersDetailActivity activity;

	ReviseAudioCompletionListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Acts on activity.firstPlayer rather than the mp argument, so a later play starts at the
	 * beginning.
	 */
	public void onCompletion(MediaPlayer mp) {
		// 转化到开始位置
		activity.firstPlayer.seekTo(0);
		// 修改按钮为未播放状态
		activity.firstPlayButton.setBackgroundResource(R.drawable.miao_practise_play);
	}
}
