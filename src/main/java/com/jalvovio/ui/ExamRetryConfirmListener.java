package com.jalvovio.ui;

import android.content.DialogInterface;
import android.view.View;

// Listener class，重新开始的事件
class ExamRetryConfirmListener implements DialogInterface.OnClickListener {

	final ExamFishDialogListener holder;

	ExamRetryConfirmListener(ExamFishDialogListener holder) {// 构造函数
		this.holder = holder;
	}

	/**
	 * Layouts are switched before setButtonsEnabled(true), so anything setButtonsEnabled sets on
	 * them takes effect last.
	 */
	// 具体处理方法
	public void onClick(DialogInterface dialog, int which) {
		// 结果窗口显示
		holder.activity.resultLayout.setVisibility(View.VISIBLE);
		// 提交窗口关闭
		holder.activity.submitLayout.setVisibility(View.GONE);
		// 重新开始
		holder.activity.setButtonsEnabled(true);
	}
}
