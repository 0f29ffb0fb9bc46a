/*
 * Opens MyRevisersActivity and then finishes the exam, so going back from that list skips the exam
 * page.
 */
package com.jalvovio.ui;

import android.view.View;

// 提示退出
class ExamExitClickListener implements View.OnClickListener {

	final ExamActivity activity;

	ExamExitClickListener(ExamActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// 跳转到我的批改页面
		MyRevisersActivity.launch(activity);
		// 结束当前页面
		activity.finish();
	}
}
