/*
 * When question audio finishes, rewinds audioPlayer to 0 and resets the play button to the next
 * image, the same one shown while paused.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

/** 播放结束时复位进度并更新按钮的监听器。 */
class QuestionPlaybackCompletionListener implements OnCompletionListener {

	final QuestionViewActivity activity;

	QuestionPlaybackCompletionListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	public void onCompletion(MediaPlayer mp) {
		activity.audioPlayer.seekTo(0);
		activity.playButton.setBackgroundResource(R.drawable.next);
	}
}
