/*
 * Smoothly scrolls the practise screen's ScrollViewBottomPull back to its top-left corner; as a
 * Runnable it can be posted to run later.
 */
package com.jalvovio.ui;

import com.jalvovio.studnet.widget.ScrollViewBottomPull;

/** 滚动到顶部的任务。 */
class PractiseScrollToTopTask implements Runnable {

	final PractiseActivity activity;

	PractiseScrollToTopTask(PractiseActivity activity) {
		this.activity = activity;
	}

	public void run() {
		ScrollViewBottomPull sc = (ScrollViewBottomPull) activity
				.findViewById(R.id.practise_scroll_view);
		sc.smoothScrollTo(0, 0);
	}
}
