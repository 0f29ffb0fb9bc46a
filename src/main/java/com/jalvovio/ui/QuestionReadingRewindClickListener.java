package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

class QuestionReadingRewindClickListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionReadingRewindClickListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Same as QuestionRewindClickListener: taps are ignored until the player exists and is
		// ready.
		if (activity.audioPlayer != null && activity.audioPlayer.isReady()) {
			activity.audioPlayer.backward();
		}
	}
}
