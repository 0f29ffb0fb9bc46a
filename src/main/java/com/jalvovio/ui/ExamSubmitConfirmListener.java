/*
 * Click handler that closes the choice dialog and then asks consent to consume 10 fish snacks;
 * SubmitRevisionListener and ExamRestartListener get this instance as holder for the two answers.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;

// 提交答案回调事件
class ExamSubmitConfirmListener implements View.OnClickListener {
    final ExamActivity activity;

    ExamSubmitConfirmListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.choiceDialog.dismiss();
        // With record_id 0 no charge dialog is built; only a toast asks the user to submit again.
        if (activity.history.record_id == 0) {
            activity.showToast("出现不明错误，请重新提交");
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("消耗小鱼干")
                    .setMessage("主人，我将吃掉10个小鱼干，你愿意吗？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("愿意", new SubmitRevisionListener(this))
                    .setNegativeButton("不愿意", new ExamRestartListener(this))
                    .show();
        }
    }
}
