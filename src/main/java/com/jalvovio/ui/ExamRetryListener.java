/*
 * Click handler that returns the held ExamActivity to its preparation view through
 * showPreparationView; nothing else is reset here.
 */
package com.jalvovio.ui;

import android.view.View;

// 重考回调事件
class ExamRetryListener implements View.OnClickListener {
    final ExamActivity activity;

    ExamRetryListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPreparationView();
    }
}
