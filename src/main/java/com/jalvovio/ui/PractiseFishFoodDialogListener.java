/*
 * Closes the activity's confirm dialog and, when a record exists, asks the user to approve the
 * fish-food charge with confirm and cancel listeners attached.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

/** 弹出消耗小鱼干的确认对话框。 */
class PractiseFishFoodDialogListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseFishFoodDialogListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 先隐藏当前对话框
		activity.confirmDialog.dismiss();
		// A record_id of 0 is treated as an error, so a toast asks the user to resubmit instead of
		// offering a charge.
		if (activity.history.record_id == 0) {
			activity.showToast("出现不明错误，请重新提交");
		} else {
			// 生成一个AlertDialog对象并显示
			new AlertDialog.Builder(activity).setTitle(
					"消耗小鱼干").setMessage("主人，我将吃掉10个小鱼干，你愿意吗？").setIcon(
					android.R.drawable.ic_dialog_info).setPositiveButton("愿意",
					new PractiseFishFoodConfirmListener(this))
					.setNegativeButton("不愿意",
							new PractiseFishFoodCancelListener(this)).show();
		}
	}
}
