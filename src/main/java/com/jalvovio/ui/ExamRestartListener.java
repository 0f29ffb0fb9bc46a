/*
 * Negative-button handler of the charge dialog built by ExamSubmitConfirmListener: it reaches
 * ExamActivity through that holder, shows the result layout, hides the submit layout and
 * re-enables the buttons.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;
import android.view.View;

// 不愿意消耗小鱼干回调事件
class ExamRestartListener implements DialogInterface.OnClickListener {
    final ExamSubmitConfirmListener holder;

    ExamRestartListener(ExamSubmitConfirmListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.holder.activity.resultLayout.setVisibility(View.VISIBLE);
        this.holder.activity.submitLayout.setVisibility(View.GONE);
        this.holder.activity.setButtonsEnabled(true);
    }
}
