/*
 * Dialog button handler that opens the system application-details settings screen from
 * GoldActivity, using a fixed package URI.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 点击权限提示框上的按钮，跳转到本应用的设置页打开权限。
 *
 */
class GoldOpenSettingsDialogListener implements DialogInterface.OnClickListener {

    final GoldActivity goldActivity;

    GoldOpenSettingsDialogListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
// 打开本应用的权限页。
        Uri packageURI = Uri.parse("package:com.jalvovio.ui");
        // The package in the URI is hard-coded, so the details page shown is for that package
        // name, whatever the running application id is.
        Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        goldActivity.startActivity(settingIntent);
    }

}
