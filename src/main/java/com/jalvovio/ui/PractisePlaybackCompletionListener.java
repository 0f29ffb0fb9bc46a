/*
 * When practise audio ends, rewinds the seek player to the start and restores the play image, so
 * the next tap plays from the beginning.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

/** 播放完毕时复位播放器的监听器。 */
class PractisePlaybackCompletionListener implements OnCompletionListener {

	final PractiseActivity activity;

	PractisePlaybackCompletionListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onCompletion(MediaPlayer mp) {
		activity.seekPlayer.seekTo(0);
		activity.playButton.setBackgroundResource(R.drawable.play);
	}
}
