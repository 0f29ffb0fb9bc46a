package com.jalvovio.ui;

import android.content.DialogInterface;
import android.view.View;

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
		holder.activity.resultLayout.setVisibility(View.VISIBLE);
		// 提交窗口关闭
		holder.activity.submitLayout.setVisibility(View.GONE);
		// 重新开始
		holder.activity.setButtonsEnabled(true);
	}
}
