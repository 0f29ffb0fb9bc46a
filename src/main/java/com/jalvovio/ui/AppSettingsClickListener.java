package com.jalvovio.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

// 确定后跳转到应用配置页面
class AppSettingsClickListener implements DialogInterface.OnClickListener {

	final PractiseActivity activity;

	AppSettingsClickListener(PractiseActivity activity) {
		this.activity = activity;
	}

	/**
	 * The package: URI names com.jalvovio.ui literally, so the details page shown is for that package
	 * name.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// 构造URI对象
		Uri uri = Uri.parse("package:com.jalvovio.ui");
		// 构造意图，跳转到程序的设置页面
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
		activity.startActivity(intent);
	}
}
