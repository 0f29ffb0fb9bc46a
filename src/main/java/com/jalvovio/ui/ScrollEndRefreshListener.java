/*
 * On each change, schedules a StopRefreshingTask on refreshView 100 ms later. Every change posts
 * its own task.
 */
package com.jalvovio.ui;

import com.jalvovio.studnet.widget.ChangeListener;

// 控件变化时延迟执行刷新任务
class ScrollEndRefreshListener implements ChangeListener {

	final MiaoActivity activity;

	ScrollEndRefreshListener(MiaoActivity activity) {
		this.activity = activity;
	}

	public void onChanged() {
		// Handler中的Runnable代表刷新
		activity.refreshView.postDelayed(new StopRefreshingTask(this), 100L);
	}
}
