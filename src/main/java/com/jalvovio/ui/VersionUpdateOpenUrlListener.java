/*
 * Passes the download url of the VersionInfo captured at construction to activity.startUpdate when
 * its dialog button is pressed.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

import com.jalvovio.student.models.VersionInfo;

class VersionUpdateOpenUrlListener implements DialogInterface.OnClickListener {

	private final VersionInfo versionInfo;// 版本信息

	final MiaoActivity activity;

	VersionUpdateOpenUrlListener(MiaoActivity activity, VersionInfo versionInfo) {
		this.activity = activity;
		this.versionInfo = versionInfo;
	}

	// 根据下载地址实现应用更新
	public void onClick(DialogInterface dialog, int which) {
		activity.startUpdate(versionInfo.url);
	}
}
