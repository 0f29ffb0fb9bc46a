/*
 * Click handler that opens GoldHisActivity and then finishes the held ExamActivity, removing it
 * from the back stack behind the history screen.
 */
package com.jalvovio.ui;

import android.view.View;

// 完成考试回调事件
class ExamFinishListener implements View.OnClickListener {
    final ExamActivity activity;

    ExamFinishListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GoldHisActivity.start(this.activity);
        this.activity.finish();
    }
}
