/*
 * Starts the listening animation on the given icon and logs a listening click whose category code
 * depends on the first letter of tpoTitle.
 */
package com.jalvovio.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.jalvovio.student.app.ApplicationMain;

/** 设置动画背景并开始播放的监听器。 */
class PractiseListenAnimationListener implements OnClickListener {

	final PractiseActivity activity;
	private final ImageView iconView;

	PractiseListenAnimationListener(PractiseActivity activity,
			ImageView iconView) {
		this.activity = activity;
		this.iconView = iconView;
	}

	public void onClick(View v) {
		// Clears pendingPlay, which the play button sets to true, before toggling playback.
		activity.pendingPlay = false;
		iconView.setBackgroundResource(R.drawable.lis_icon);
		// The background just set is read back as an AnimationDrawable and kept on the activity,
		// where the close and return listeners stop it.
		activity.speakAnimation = (AnimationDrawable) iconView.getBackground();
		activity.togglePlay(activity.speakAnimation);
		// Titles starting with G log code 0 and J log 2, both with the topic title; any other
		// title logs 1 with the tpo title.
		if (activity.tpoTitle.startsWith("G")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "0", activity.topic.title, "练习-播放听力");
		} else if (activity.tpoTitle.startsWith("J")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "2", activity.topic.title, "练习-播放听力");
		} else {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "1", activity.tpo.title, "练习-播放听力");
		}
	}
}
