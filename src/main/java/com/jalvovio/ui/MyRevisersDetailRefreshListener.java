/*
 * Re-runs the activity's showDetail when clicked, so the reviser detail can be reloaded on demand.
 */
package com.jalvovio.ui;

import android.view.View;

class MyRevisersDetailRefreshListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersDetailRefreshListener(final MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDetail();
    }
}
