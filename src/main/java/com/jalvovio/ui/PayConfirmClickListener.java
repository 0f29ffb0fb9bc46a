/*
 * Starts a recharge order: a progress dialog, then a chongZhi call with the stored user id, phone
 * number and activity.amount.
 */
package com.jalvovio.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.jalvovio.student.utils.FileUtil;

// 点击确定的事件处理
class PayConfirmClickListener implements android.view.View.OnClickListener {

	final PayActivity activity;

	PayConfirmClickListener(PayActivity activity) {
		this.activity = activity;
	}

	/**
	 * The dialog is kept in activity.progressDialog, the only handle to it once this method
	 * returns. The server result is delivered to activity.updateHandler.
	 */
	public void onClick(View view) {
		// 弹出进度框，生成订单
		activity.progressDialog = ProgressDialog.show(activity, "订单生成",
				"订单生成中，请稍后……");
		activity.progressDialog.show();
		//读取用户ID、手机号码调用指定的方法，和后端连接，加载充值内容
		String userId = FileUtil.getPreferences(activity, "user_id");
		String phoneNum = FileUtil.getPreferences(activity, "phone_num");
		activity.goldApi.chongZhi(userId, phoneNum, activity.amount, activity.updateHandler);
	}
}
