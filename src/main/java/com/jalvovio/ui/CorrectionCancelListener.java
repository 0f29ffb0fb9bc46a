/*
 * Gives the correction dialog's cancel button a handler with an empty body, so pressing it only
 * lets the dialog close and sends no charge.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/** 点击取消时的监听器，不做处理。 */
class CorrectionCancelListener implements OnClickListener {

	final GoldConsumeClickListener holder;

	CorrectionCancelListener(GoldConsumeClickListener holder) {
		this.holder = holder;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
