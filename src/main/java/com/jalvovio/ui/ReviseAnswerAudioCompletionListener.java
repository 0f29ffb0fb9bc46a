/*
 * When the third audio ends, its player is rewound to 0 and its button is reset to the play icon.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;

// Listener class，播放完毕
class ReviseAnswerAudioCompletionListener implements
		android.media.MediaPlayer.OnCompletionListener {

	final MyRevisersDetailActivity activity;

	ReviseAnswerAudioCompletionListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Acts on activity.thirdPlayer rather than the mp argument, so the next play starts from the
	 * beginning.
	 */
	public void onCompletion(MediaPlayer mp) {
		// 转化到开始位置
		activity.thirdPlayer.seekTo(0);
		// 设置播放图标为未播放状态的图标
		activity.thirdPlayButton.setBackgroundResource(R.drawable.miao_practise_play);
	}
}
