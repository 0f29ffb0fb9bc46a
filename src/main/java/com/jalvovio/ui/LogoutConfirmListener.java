/*
 * Logout confirmation handler: it clears the saved phone number and password preferences, stops
 * JPush delivery, opens the login screen and finishes the current activity, in that order.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

import cn.jpush.android.api.JPushInterface;

import com.jalvovio.student.utils.FileUtil;

// 退出对话框，"确认"按钮回调事件
class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final LogoutClickListener owner;

    LogoutConfirmListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileUtil.addPreferences(this.owner.activity, "phone_num", null);
        FileUtil.addPreferences(this.owner.activity, "password", null);
        JPushInterface.stopPush(this.owner.activity.getApplicationContext());
        LoginActivity.launch(this.owner.activity);
        this.owner.activity.finish();
    }
}
