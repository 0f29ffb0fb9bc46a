package com.jalvovio.ui;

import android.view.View;

class MyRevisersDetailScoreBackListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersDetailScoreBackListener(final MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back control with the same effect as the system back key.
        activity.onBackPressed();
    }
}
