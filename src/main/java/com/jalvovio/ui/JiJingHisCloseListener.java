/*
 * Closes the history screen by finishing its activity when the bound view is clicked.
 */
package com.jalvovio.ui;

import android.view.View;

class JiJingHisCloseListener implements View.OnClickListener {
    final JiJingHisActivity activity;

    JiJingHisCloseListener(final JiJingHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
