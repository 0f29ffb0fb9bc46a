/*
 * Empty handler for the don't-save button: the dialog closes itself, and needCharge and
 * submitRecording are left untouched.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

// 不保存录音回调事件
class SaveRecordCancelListener implements DialogInterface.OnClickListener {
    final PractiseFishFoodSaveDialogListener owner;

    SaveRecordCancelListener(PractiseFishFoodSaveDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
