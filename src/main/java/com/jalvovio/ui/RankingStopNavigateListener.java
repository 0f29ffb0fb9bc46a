/*
 * Stops every audio source on the ranking detail screen, then opens the practise screen for the
 * same question.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 停止播放后跳转至练习界面的监听器。 */
class RankingStopNavigateListener implements OnClickListener {

	final RankingDetailActivity activity;

	RankingStopNavigateListener(RankingDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 停止当前播放
		if (activity.mediaPlayer != null) {
			activity.mediaPlayer.DoStop();
		}
		if (activity.animation != null) {
			activity.animation.stop();
		}
		if (activity.rankingAdapter != null) {
			activity.rankingAdapter.stopPlayback();
		}
		// sourceType 0 and 1 open a TPO practise with the topic or tpo title, 2 opens a jijing
		// practise; any other value stops audio but opens nothing.
		if (activity.sourceType == 0) {
			PractiseActivity.startTpo(activity, activity.topic.title);
		} else if (activity.sourceType == 1) {
			PractiseActivity.startTpo(activity, activity.tpo.title);
		} else if (activity.sourceType == 2) {
			PractiseActivity.startJijing(activity, activity.topic.title);
		}
	}
}
