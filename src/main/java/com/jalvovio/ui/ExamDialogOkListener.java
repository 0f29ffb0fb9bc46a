/*
 * Dismisses the exam's message dialog and shows the result layout in place of the submit layout.
 */
package com.jalvovio.ui;

import android.view.View;

// 关闭对话框并结束考试页面
class ExamDialogOkListener implements View.OnClickListener {

	final ExamActivity activity;

	ExamDialogOkListener(ExamActivity activity) {
		this.activity = activity;
	}

	/**
	 * The activity finishes right after.
	 */
	public void onClick(View view) {
		// 隐藏消息框
		activity.messageDialog.dismiss();
		// 显示结果窗口
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.submitLayout.setVisibility(View.GONE);
		activity.finish();
	}
}
