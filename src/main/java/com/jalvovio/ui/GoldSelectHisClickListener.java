package com.jalvovio.ui;

import android.view.View;

// 点击跳转到历史记录页面的事件处理
class GoldSelectHisClickListener implements View.OnClickListener {

	final GoldSelectActivity activity;// 对于activity的引用

	// 初始化时初始化Activity
	GoldSelectHisClickListener(GoldSelectActivity activity) {
		this.activity = activity;
	}

	/**
	 * Starts GoldHisActivity on click. This page stays open beneath it, so back returns here.
	 */
	// 点击时的处理
	public void onClick(View view) {
		//跳转到历史
		GoldHisActivity.start(activity);
	}
}
