/*
 * Click handler that pauses any playing audio, disables the activity's buttons, then shows a
 * dialog asking consent to consume 10 fish snacks; ExamChargeConfirmListener and
 * ExamRetryConfirmListener receive this instance for the two answers.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;

class ExamFishDialogListener implements View.OnClickListener {
    final ExamActivity activity;

    ExamFishDialogListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each link is null-checked before isPlaying, so a missing player or media player skips
        // the pause and goes straight on to the dialog.
        if (this.activity.player != null && this.activity.player.mediaPlayer != null &&
                this.activity.player.mediaPlayer.isPlaying()) {
            this.activity.player.doPause();
        }

        this.activity.setButtonsEnabled(false);

        // 消耗小鱼干对话框
        new AlertDialog.Builder(this.activity)
                .setTitle("消耗小鱼干")
                .setMessage("主人，我将吃掉10个小鱼干，你愿意吗？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("愿意", new ExamChargeConfirmListener(this))
                .setNegativeButton("不愿意", new ExamRetryConfirmListener(this))
                .show();
    }
}
