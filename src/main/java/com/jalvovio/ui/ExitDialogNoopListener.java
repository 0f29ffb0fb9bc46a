/*
 * Empty handler for the cancel button: the AlertDialog closes itself, and no logout or other
 * change happens.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

// 退出对话框，"取消"按钮回调事件
class ExitDialogNoopListener implements DialogInterface.OnClickListener {
    final LogoutClickListener owner;

    ExitDialogNoopListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
