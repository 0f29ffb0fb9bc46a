/*
 * Pauses question audio if it is playing, then opens the TPO34 screen for the current tpo's
 * serial.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 暂停音频后打开对应套题界面的监听器。 */
class QuestionOpenSerialListener implements OnClickListener {

	final QuestionViewActivity activity;

	QuestionOpenSerialListener(QuestionViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any exception from the pause is swallowed, so navigation still happens.
		try {
			if (activity.audioPlayer != null && activity.audioPlayer.isPlaying()) {
				activity.audioPlayer.pause();
			}
		} catch (Exception e) {
		}
		TPO34Activity.start(activity, activity.tpo.serial);
	}
}
