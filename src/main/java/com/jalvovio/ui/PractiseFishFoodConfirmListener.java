/*
 * Sends one audio-correction charge for the activity's current history record once the user
 * accepts the fish-food dialog, then logs the click.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;

/** 点击愿意时的监听器。 */
class PractiseFishFoodConfirmListener implements OnClickListener {

    final PractiseFishFoodDialogListener owner;

    PractiseFishFoodConfirmListener(PractiseFishFoodDialogListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // chargeStarted is a latch: it is set to 1 before the request, so repeat taps send no
        // second charge until it goes back to 0.
        if (owner.activity.chargeStarted == 0) {
            owner.activity.chargeStarted = 1;
            // The stored phone_num is passed alongside user_id.
            String userId = FileUtil.getPreferences(owner.activity, "user_id");
            String phoneNum = FileUtil
                    .getPreferences(owner.activity, "phone_num");
            // The record id is turned into text for the request, and the outcome is delivered to
            // the activity's updateHandler.
            owner.activity.goldApi.audioCharge(userId, String
                    .valueOf(owner.activity.history.record_id), phoneNum,
                    owner.activity.history.title, owner.activity.updateHandler);
            // The history's tiku_type becomes the logged category string, with the history title
            // as the item.
            ApplicationMain.getInstance().logger.reportClickFlow(
                    owner.activity, owner.activity.history.tiku_type + "",
                    owner.activity.history.title, "练习-提交批改");
        }
    }
}
