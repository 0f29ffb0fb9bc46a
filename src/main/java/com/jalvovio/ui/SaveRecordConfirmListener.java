/*
 * Save-recording handler: it dismisses the play dialog, sets needCharge to true and then calls
 * submitRecording, and finally reports a click event whose source type depends on tpoTitle's first
 * letter.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

import com.jalvovio.student.app.ApplicationMain;

// 保存录音回调事件
class SaveRecordConfirmListener implements DialogInterface.OnClickListener {
    final PractiseFishFoodSaveDialogListener owner;

    SaveRecordConfirmListener(PractiseFishFoodSaveDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.playDialog.dismiss();
        this.owner.activity.needCharge = true;
        this.owner.activity.submitRecording();
        // Titles starting with G log type "0" and J logs "2", both with topic.title; any other
        // title logs "1" with tpo.title, so tpo must be set then.
        if (this.owner.activity.tpoTitle.startsWith("G")) {
            ApplicationMain.getInstance().logger.reportClickFlow(this.owner.activity, "0",
                    this.owner.activity.topic.title, "练习-保存录音");
            return;
        } else if (this.owner.activity.tpoTitle.startsWith("J")) {
            ApplicationMain.getInstance().logger.reportClickFlow(this.owner.activity, "2",
                    this.owner.activity.topic.title, "练习-保存录音");
            return;
        } else {
            ApplicationMain.getInstance().logger.reportClickFlow(this.owner.activity, "1",
                    this.owner.activity.tpo.title, "练习-保存录音");
            return;
        }
    }
}
