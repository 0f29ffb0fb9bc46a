/*
 * Confirms a correction request before sending it. Without a server record it only shows a toast.
 * Otherwise it opens a dialog whose confirm and cancel buttons go to CorrectionSubmitListener and
 * CorrectionCancelListener.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;

class GoldConsumeClickListener implements View.OnClickListener {

    final GoldActivity goldActivity;

    GoldConsumeClickListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View v) {
        // A record_id of 0 is treated as having no saved record, so the flow stops at the toast
        // and no dialog opens.
        if (goldActivity.history.record_id == 0) {
            goldActivity.showToast("出现不明错误，请重新提交");
        } else {
            // Both button listeners are given this listener instance, not the activity.
            new AlertDialog.Builder(goldActivity).setTitle("消耗小鱼干").setMessage("主人，我将吃掉10个小鱼干，你愿意吗？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("愿意",
                            new CorrectionSubmitListener(this))
                    .setNegativeButton("不愿意",
                            new CorrectionCancelListener(this)).show();
        }
    }
}
