/*
 * Goes through onBackPressed rather than finish, so PayActivity's back handling decides what
 * happens.
 */
package com.jalvovio.ui;

import android.view.View;

//当点击返回时直接关闭窗口
class PayReturnClickListener implements android.view.View.OnClickListener {

	final PayActivity activity;

	// 初始化对象
	PayReturnClickListener(PayActivity activity) {
		this.activity = activity;
	}

	// 点击时直接调用返回
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
