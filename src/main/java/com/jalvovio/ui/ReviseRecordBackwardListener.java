/*
 * Skips the second player back, but only when it exists and reports isReady. Earlier taps are
 * ignored.
 */
package com.jalvovio.ui;

import android.view.View;

// 第2次内容播放回退
class ReviseRecordBackwardListener implements android.view.View.OnClickListener {

	final MyRevisersDetailActivity activity;

	ReviseRecordBackwardListener(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		//第二次播放存在且可用
		if (activity.secondPlayer != null && activity.secondPlayer.isReady())
			// 回退播放
			activity.secondPlayer.backward();
	}
}
