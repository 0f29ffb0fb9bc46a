/*
 * Jumps activity.scrollView to its top-left corner at once, without animation.
 */
package com.jalvovio.ui;

// 滚动到顶部的任务
class ScrollToTopRunnable implements Runnable {

	final MyRevisersDetailActivity activity;

	ScrollToTopRunnable(MyRevisersDetailActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// 滚动操作
		activity.scrollView.scrollTo(0, 0);
	}
}
