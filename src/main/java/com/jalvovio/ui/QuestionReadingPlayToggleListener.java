package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

class QuestionReadingPlayToggleListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionReadingPlayToggleListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Same behaviour as QuestionPlayToggleListener. Keep the two, including their icons, in
		// step.
		if (activity.audioPlayer != null && activity.audioPlayer.isReady()) {
			if (activity.audioPlayer.isPlaying()) {
				activity.audioPlayer.pause();
				v.setBackgroundResource(R.drawable.next);
			} else {
				activity.audioPlayer.play();
				v.setBackgroundResource(R.drawable.iv_audio_pause);
			}
		}
	}
}
