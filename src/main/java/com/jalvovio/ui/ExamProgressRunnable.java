/*
 * Moves the progress bar and the seconds label along with the player, rescheduling itself on
 * updateHandler every 100 ms.
 */
package com.jalvovio.ui;

import android.widget.TextView;

// 考试过程中自动执行的线程
class ExamProgressRunnable implements Runnable {

	final ExamActivity activity;//考试主活动

	ExamProgressRunnable(ExamActivity activity) {//构造函数
		this.activity = activity;
	}

	/**
	 * Example: at position 4500 ms the label reads "4''". With response_time 45 it stops at
	 * "44''". Any exception skips the repost and ends the loop.
	 */
	public void run() {
		try {
			//不断设置进度条为播放器当前的播放位置
			activity.progressBar.setProgress(activity.player.mediaPlayer.getCurrentPosition());
			//当前秒数小于响应时间时
			if (activity.player.mediaPlayer.getCurrentPosition() / 1000 < activity.topic.response_time)
				//显示已播放秒数
				((TextView) activity.findViewById(R.id.record_timer_content))
						.setText(activity.player.mediaPlayer.getCurrentPosition() / 1000 + "''");
			//在主线程中延时操作
			activity.updateHandler.postDelayed(activity.progressRunnable, 100L);
		} catch (Exception exception) {
		}
	}
}
