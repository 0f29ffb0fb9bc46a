/*
 * Closes the play dialog from its cross button, pauses recorded playback and its animation if
 * running, then logs the close under a category from tpoTitle.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalvovio.student.app.ApplicationMain;

/** 点击叉号关闭对话框的监听器。 */
class PractisePlayDialogCloseListener implements OnClickListener {

	final PractiseActivity activity;

	PractisePlayDialogCloseListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.playDialog.dismiss();
		// 暂停播放
		if (activity.mediaPlayer.isPlaying()) {
			activity.mediaPlayer.doPause();
			activity.speakAnimation.stop();
		}
		// G gives code 0 and J gives 2 with the topic title; other titles give 1 with the tpo
		// title.
		if (activity.tpoTitle.startsWith("G")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "0", activity.topic.title, "练习-叉");
		} else if (activity.tpoTitle.startsWith("J")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "2", activity.topic.title, "练习-叉");
		} else {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "1", activity.tpo.title, "练习-叉");
		}
	}
}
