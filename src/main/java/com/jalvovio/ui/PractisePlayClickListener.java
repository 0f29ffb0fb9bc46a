/*
 * Toggles practise audio between play and pause, creating the SeekBarPlayer on the first tap and
 * swapping the button image to show the next action.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.SeekBarPlayer;

/** 播放按钮的监听器。 */
class PractisePlayClickListener implements OnClickListener {

	final PractiseActivity activity;
	private final String audioPath;

	PractisePlayClickListener(PractiseActivity activity, String audioPath) {
		this.activity = activity;
		this.audioPath = audioPath;
	}

	public void onClick(final View v) {
		activity.pendingPlay = true;
		// The player is created once and reused; if creation returns null, the tap does nothing
		// more and the next tap tries again.
		if (activity.seekPlayer == null) {
			activity.seekPlayer = SeekBarPlayer.create(audioPath,
					activity.seekBar);
		}
		// Taps before the player reports ready are ignored apart from setting pendingPlay.
		if (activity.seekPlayer != null && activity.seekPlayer.isReady()) {
			if (activity.seekPlayer.isPlaying()) {
				activity.seekPlayer.pause();
				v.setBackgroundResource(R.drawable.play);
			} else {
				// Tip audio is stopped first so two sources do not play at once.
				if (activity.tipsAdapter != null) {
					activity.tipsAdapter.stopPlaying();
				}
				activity.seekPlayer.play();
				v.setBackgroundResource(R.drawable.pause);
				// Only starting playback is logged: G gives code 0 and J gives 2 with the topic
				// title, any other title gives 1 with the tpo title.
				if (activity.tpoTitle.startsWith("G")) {
					ApplicationMain.getInstance().logger
							.reportClickFlow(activity, "0", activity.topic.title, "练习-播放听力");
				} else if (activity.tpoTitle.startsWith("J")) {
					ApplicationMain.getInstance().logger
							.reportClickFlow(activity, "2", activity.topic.title, "练习-播放听力");
				} else {
					ApplicationMain.getInstance().logger
							.reportClickFlow(activity, "1", activity.tpo.title, "练习-播放听力");
				}
			}
		}
	}
}
