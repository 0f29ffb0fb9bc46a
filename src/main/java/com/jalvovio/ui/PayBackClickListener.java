/*
 * Goes through onBackPressed, so any back handling PayActivity defines also runs.
 */
package com.jalvovio.ui;

import android.view.View;

//退出操作
class PayBackClickListener implements android.view.View.OnClickListener {

	final PayActivity activity;
	//对象引用
	PayBackClickListener(PayActivity activity) {
		this.activity = activity;
	}
	//直接应用本地返回，执行结束动作
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
