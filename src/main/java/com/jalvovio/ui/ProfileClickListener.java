/*
 * Opens ProfileActivity with argument 0; ProfileOpenClickListener opens it with 1.
 */
package com.jalvovio.ui;

import android.view.View;

//查看个人中心
class ProfileClickListener implements android.view.View.OnClickListener {

	final MiaoActivity activity;

	ProfileClickListener(MiaoActivity activity) {
		this.activity = activity;
	}

	// 点击事件采取处理方法
	public void onClick(View view) {
		//跳转到个人中心，参数为0
		ProfileActivity.start(activity, 0);
	}
}
