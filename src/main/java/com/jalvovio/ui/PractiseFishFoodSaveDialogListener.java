/*
 * Shows the same fish-food charge prompt as the submit path, but its buttons use the save-record
 * listeners and it neither closes another dialog nor checks record_id first.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

/** 弹出消耗小鱼干的确认对话框。 */
class PractiseFishFoodSaveDialogListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseFishFoodSaveDialogListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 生成一个AlertDialog对象并显示
		new AlertDialog.Builder(activity).setTitle("消耗小鱼干").setMessage(
				"主人，我将吃掉10个小鱼干，你愿意吗？").setIcon(android.R.drawable.ic_dialog_info).setPositiveButton(
				"愿意", new SaveRecordConfirmListener(this)).setNegativeButton(
				"不愿意", new SaveRecordCancelListener(this)).show();
	}
}
