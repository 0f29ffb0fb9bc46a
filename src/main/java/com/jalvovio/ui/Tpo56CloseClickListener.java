package com.jalvovio.ui;

import android.view.View;

/**
 * The loading screen's back control, with the same effect as the system back key.
 */
class Tpo56CloseClickListener implements View.OnClickListener {
    final TPO56Activity activity;

    Tpo56CloseClickListener(final TPO56Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
