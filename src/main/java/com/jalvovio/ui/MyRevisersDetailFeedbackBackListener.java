package com.jalvovio.ui;

import android.view.View;

class MyRevisersDetailFeedbackBackListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersDetailFeedbackBackListener(final MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back control with the same effect as the system back key.
        activity.onBackPressed();
    }
}
