/*
 * Handles the play dialog's return button: dismiss it, pause any running playback and its
 * animation, and log the click under tpoTitle's category.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalvovio.student.app.ApplicationMain;

/** 点击返回时的监听器。 */
class PractiseReturnListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseReturnListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.playDialog.dismiss();
		// 暂停播放
		if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
			activity.mediaPlayer.doPause();
			activity.speakAnimation.stop();
		}
		// Category codes: a G prefix gives 0, J gives 2, both with the topic title; otherwise 1
		// with the tpo title.
		if (activity.tpoTitle.startsWith("G")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "0", activity.topic.title, "练习-返回");
		} else if (activity.tpoTitle.startsWith("J")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "2", activity.topic.title, "练习-返回");
		} else {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "1", activity.tpo.title, "练习-返回");
		}
	}
}
