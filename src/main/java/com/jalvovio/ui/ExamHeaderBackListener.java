/*
 * Click handler that routes a view click to the held ExamActivity's onBackPressed, so it acts like
 * the system back key.
 */
package com.jalvovio.ui;

import android.view.View;

// 返回回调事件
class ExamHeaderBackListener implements View.OnClickListener {
    final ExamActivity activity;

    ExamHeaderBackListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
