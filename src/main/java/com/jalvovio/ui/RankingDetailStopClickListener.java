/*
 * Stops every kind of ranking playback, then opens practice for the same tpo title.
 */
package com.jalvovio.ui;

import android.view.View;

// 停止播放并跳转到练习页面的事件处理
class RankingDetailStopClickListener implements android.view.View.OnClickListener {

	final RankingDetailActivity activity;

	RankingDetailStopClickListener(RankingDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * The player, animation and adapter are each null-checked, so a tap before they exist still
	 * works. stopPlayback is called regardless.
	 */
	public void onClick(View view) {
		// 如果播放不为空
		if (activity.mediaPlayer != null)
			// 操作停止
			activity.mediaPlayer.DoStop();
		// 如果动画不为空
		if (activity.animation != null)
			// 停止动画
			activity.animation.stop();
		// 如果适配器不为空
		if (activity.rankingAdapter != null)
			// 重置适配器
			activity.rankingAdapter.stopPlayback();
		// 暂停进度条播放
		activity.stopPlayback();
		// 转到练习页面
		PractiseActivity.startTpo(activity, activity.tpo.title);
	}
}
