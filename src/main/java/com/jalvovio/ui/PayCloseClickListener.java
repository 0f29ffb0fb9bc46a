/*
 * Goes through onBackPressed rather than finish, so PayActivity's back handling decides what
 * happens.
 */
package com.jalvovio.ui;

import android.view.View;

// 点击了关闭事件
class PayCloseClickListener implements android.view.View.OnClickListener {

	final PayActivity activity;
	// 获得支付Activity
	PayCloseClickListener(PayActivity activity) {
		this.activity = activity;
	}
	// 但当点击Listener时，调用返回事件
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
