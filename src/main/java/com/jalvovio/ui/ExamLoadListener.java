/*
 * topic acts as the loaded signal: while it is null a click only shows a loading toast, and once
 * it is set the preparation view is shown.
 */
package com.jalvovio.ui;

import android.view.View;

// 题目已加载时进入准备界面，否则提示加载中
class ExamLoadListener implements View.OnClickListener {
    final ExamActivity activity;

    ExamLoadListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.topic != null) {
            this.activity.showPreparationView();
        } else {
            this.activity.showToast("加载中...");
        }
    }
}
