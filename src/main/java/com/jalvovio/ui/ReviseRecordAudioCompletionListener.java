/*
 * When the second audio ends, its player is rewound to 0 and its button shows the play icon again.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;

// 第二次内容播放完毕
class ReviseRecordAudioCompletionListener implements android.media.MediaPlayer.OnCompletionListener {

	final MyRevisersDetailActivity activity;

	ReviseRecordAudioCompletionListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Acts on activity.secondPlayer rather than mp, so the next play starts from the beginning.
	 */
	public void onCompletion(MediaPlayer mp) {
		// 转化到开始位置
		activity.secondPlayer.seekTo(0);
		// 按钮转成未播放状态图标
		activity.secondPlayButton.setBackgroundResource(R.drawable.miao_practise_play);
	}
}
