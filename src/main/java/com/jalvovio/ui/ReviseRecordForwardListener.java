/*
 * Skips the second player forward, but only when it exists and reports isReady. Earlier taps are
 * ignored.
 */
package com.jalvovio.ui;

import android.view.View;

// 第2次内容播放前进
class ReviseRecordForwardListener implements android.view.View.OnClickListener {

	final MyRevisersDetailActivity activity;

	ReviseRecordForwardListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		//第二次内容播放存在且可用
		if (activity.secondPlayer != null && activity.secondPlayer.isReady())
			// 前进播放
			activity.secondPlayer.forward();
	}
}
