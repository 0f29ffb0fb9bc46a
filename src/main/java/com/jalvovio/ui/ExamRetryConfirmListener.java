package com.jalvovio.ui;

import android.content.DialogInterface;

// Listener class，重新开始的事件
class ExamRetryConfirmListener implements android.content.DialogInterface.OnClickListener {

	final ExamFishDialogListener holder;

	/**
	 * Layouts are switched before setButtonsEnabled(true), so anything setButtonsEnabled sets on
	 * them takes effect last.
	 */
	ExamRetryConfirmListener(ExamFishDialogListener examfishdialoglistener) {// 构造函数
		holder = examfishdialoglistener;
	}

	// 具体处理方法
	public void onClick(DialogInterface dialoginterface, int i) {
		// 结果窗口显示
		holder.activity.resultLayout.setVisibility(0);
		// 提交窗口关闭
		holder.activity.submitLayout.setVisibility(8);
		// 重新开始
		holder.activity.setButtonsEnabled(true);
	}
}
