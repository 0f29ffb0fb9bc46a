/*
 * Confirm button of the update dialog.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.models.VersionInfo;

class VersionUpdateConfirmListener implements DialogInterface.OnClickListener {

	private final VersionInfo versionInfo;

	final MiaoActivity activity;

	VersionUpdateConfirmListener(MiaoActivity activity, VersionInfo versionInfo) {
		this.activity = activity;
		this.versionInfo = versionInfo;
	}

	/**
	 * Only must_update == 1 closes the app through finishActivitiesSafely. Any other value leaves
	 * it running after the dialog closes.
	 */
	public void onClick(DialogInterface dialog, int which) {
		//如果是强制更新
		if (versionInfo.must_update == 1)
			//结束应用程序
			ApplicationMain.getInstance().finishActivitiesSafely();
	}
}
