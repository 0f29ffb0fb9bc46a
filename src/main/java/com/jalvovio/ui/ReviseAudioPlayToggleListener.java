/*
 * Plays or pauses the third audio, built from suggestion_revise_audio_url and shown on
 * thirdSeekBar.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.utils.SeekBarPlayer;

// 切换第三段音频（批改建议）的播放与暂停
class ReviseAudioPlayToggleListener implements android.view.View.OnClickListener {

	final MyRevisersDetailActivity activity;

	ReviseAudioPlayToggleListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * currentPlayer is set to 2 on every tap. The first tap only creates the player; this method
	 * starts nothing then. Later taps act only once isReady. Playing pauses and shows the play
	 * icon. Otherwise onPlayerClick runs first, so the other players are dealt with before this
	 * one plays.
	 */
	public void onClick(View view) {
		// 设置当前播放器索引为2
		activity.currentPlayer = 2;
		// 第三个播放器为空
		if (activity.thirdPlayer == null)
			// 构建播放对象，参数为URL，播放控件
			activity.thirdPlayer = SeekBarPlayer.create(activity.revisers.suggestion_revise_audio_url,
					activity.thirdSeekBar);
			// 播放器已经建立
		else if (activity.thirdPlayer != null) {
			// 已经完成准备
			if (activity.thirdPlayer.isReady()) {
				// 正在播放
				if (activity.thirdPlayer.isPlaying()) {
					// 暂停播放
					activity.thirdPlayer.pause();
					// 更改按钮为未播放样式
					view.setBackgroundResource(R.drawable.miao_practise_play);
				} else {
					// 重置其它的播放按钮
					activity.onPlayerClick(activity.thirdPlayButton);
					// 重新开始播放
					activity.thirdPlayer.play();
					// 修改按钮为播放状态
					view.setBackgroundResource(R.drawable.miao_practise_stop);
				}

			}
		}
		// 否则设置按钮为播放样式
		else {
			view.setBackgroundResource(R.drawable.miao_practise_stop);
		}
	}
}
