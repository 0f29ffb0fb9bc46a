/*
 * Dialog button handler that disables the question, action and tag buttons by view id; it ignores
 * the dialog and which button was pressed.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

/**
 * 用户拒绝后，禁用练习相关的按钮。
 *
 */
class GoldDisableButtonsDialogListener implements DialogInterface.OnClickListener {

    final GoldActivity goldActivity;

    GoldDisableButtonsDialogListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // findViewById returns null for an id not in the current layout, so all three ids must
        // exist there.
        goldActivity.findViewById(R.id.question_button).setEnabled(false);
        goldActivity.findViewById(R.id.action_button).setEnabled(false);
        goldActivity.findViewById(R.id.tag_button).setEnabled(false);
    }

}
