package com.jalvovio.ui;

import android.view.View;

class MyRevisersDetailRefreshListener2 implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersDetailRefreshListener2(final MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Calls showDetail again on click.
        activity.showDetail();
    }
}
