/*
 * Opens the feedback page only when revisers.has_feedback is not 1; at 1 it shows the reject
 * string resource, and any other value, including 0, opens the page.
 */
package com.jalvovio.ui;

import android.view.View;

// 批改反馈回调事件
class MyRevisersFeedbackListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersFeedbackListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.revisers.has_feedback == 1) {
            this.activity.showToastRes(R.string.str_myrevisers_comment_reject);
        } else {
            this.activity.showFeedbackPage();
        }
    }
}
