/*
 * A dialog button handler with an empty body. The dialog's own dismissal on button press is all
 * that happens.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

// 对话框按钮点击，不做任何处理
class PractiseDismissListener implements android.content.DialogInterface.OnClickListener {

	final PractiseActivity activity;

	PractiseDismissListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

	}
}
