package com.jalvovio.ui;

import android.view.View;

class MyRevisersDetailScoreRefreshListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersDetailScoreRefreshListener(final MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Calls showDetail again on click.
        activity.showDetail();
    }
}
