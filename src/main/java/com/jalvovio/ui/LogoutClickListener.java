/*
 * On click, shows a logout confirmation dialog; the 退出 button is handled by LogoutConfirmListener
 * and 再玩一会儿 by ExitDialogNoopListener, both built from this listener.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {

	final ProfileActivity activity;

	LogoutClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity)
				.setTitle("退出登录")
				.setMessage("确定退出登录?")
				.setPositiveButton("退出", new LogoutConfirmListener(this))
				.setNegativeButton("再玩一会儿", new ExitDialogNoopListener(this))
				.show();
	}

}
