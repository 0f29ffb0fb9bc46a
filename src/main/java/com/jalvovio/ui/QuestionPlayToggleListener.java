/*
 * Toggles question audio between playing and paused and sets the tapped button's image to match;
 * taps are ignored until audioPlayer exists and is ready.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 切换听力播放状态的监听器。 */
class QuestionPlayToggleListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionPlayToggleListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.audioPlayer != null && activity.audioPlayer.isReady()) {
			if (activity.audioPlayer.isPlaying()) {
				activity.audioPlayer.pause();
				// While paused the button shows the next image; while playing it shows the pause
				// image.
				v.setBackgroundResource(R.drawable.next);
			} else {
				activity.audioPlayer.play();
				v.setBackgroundResource(R.drawable.iv_audio_pause);
			}
		}
	}
}
