/*
 * Positive-button handler of the charge dialog: it sends one audioCharge request to goldApi with
 * user id, record id, phone number and topic title, replies going to updateHandler, and logs the
 * submit click.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;

// 确认消耗小鱼干并提交批改
class SubmitRevisionListener implements DialogInterface.OnClickListener {
    final ExamSubmitConfirmListener holder;

    SubmitRevisionListener(ExamSubmitConfirmListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // payAttempts guards against repeats: only a confirm seen at 0 sends, and it is set to 1
        // before the call, so further taps do nothing while it stays nonzero.
        if (this.holder.activity.payAttempts == 0) {
            this.holder.activity.payAttempts = 1;
            this.holder.activity.goldApi.audioCharge(FileUtil.getPreferences(this.holder.activity, "user_id"),
                    this.holder.activity.history.record_id + "",
                    FileUtil.getPreferences(this.holder.activity, "phone_num"),
                    this.holder.activity.topic.title,
                    this.holder.activity.updateHandler);


            ApplicationMain.getInstance().logger.reportClickFlow(this.holder.activity, this.holder.activity.sourceType + "", this.holder.activity.topic.title, "提交批改");
        }
    }
}
