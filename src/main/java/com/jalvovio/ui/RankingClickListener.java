/*
 * Starts RankingActivity on top of MiaoActivity, which stays beneath it for back navigation.
 */
package com.jalvovio.ui;

import android.view.View;

// 单击显示排行榜页面
class RankingClickListener implements android.view.View.OnClickListener {

	final MiaoActivity activity;
	// 初始化事件
	RankingClickListener(MiaoActivity activity) {
		this.activity = activity;
	}
	// 点击时的事件处理
	public void onClick(View view) {
		// 排行榜的事件处理
		RankingActivity.start(activity);
	}
}
