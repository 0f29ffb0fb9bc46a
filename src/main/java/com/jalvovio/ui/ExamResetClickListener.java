package com.jalvovio.ui;

import android.view.View;

// 重置考试状态的事件处理
class ExamResetClickListener implements View.OnClickListener {

	final ExamActivity activity;

	ExamResetClickListener(ExamActivity activity) {
		this.activity = activity;
	}

	/**
	 * Puts every exam flag back to idle, including payAttempts, so the next submission can charge
	 * again. Then shows the start view.
	 */
	// 监听方法
	public void onClick(View view) {
		// 如果播放器不为空
		if (activity.player != null)
			// 停止播放
			activity.player.DoStop();
		// 重置各状态标志
		activity.active = false;
		//正在准备中
		activity.isPreparing = false;
		//剩余时间为0，准备完成
		activity.preparationRemaining = 0;
		//响应中
		activity.isResponding = false;
		//响应时间为0，响应时间倒数计时
		activity.responseRemaining = 0;
		//录音开始标志复位
		activity.recordStarted = false;
		//支付尝试
		activity.payAttempts = 0;
		//提交状态待定
		activity.submitPending = false;
		// the next take is saved anew before it can be submitted
		activity.history = null;
		//显示开始界面
		activity.showStartView();
	}
}
