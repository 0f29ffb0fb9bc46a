/*
 * Click handler that opens the feedback screen through FeedBackActivity.launch, using the held
 * AbouteUsActivity as the launching context.
 */
package com.jalvovio.ui;

import android.view.View;

// 意见反馈回调事件
class AboutUsFeedbackListener implements View.OnClickListener {
    final AbouteUsActivity activity;

    AboutUsFeedbackListener(AbouteUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedBackActivity.launch(this.activity);
    }
}
