package com.jalvovio.ui;

import android.view.View;

/**
 * Rechecks tpo on every click, so taps before loading finishes only show a message.
 */
class ActivityLoadClickListener implements View.OnClickListener {
    final TPO34Activity activity;

    ActivityLoadClickListener(TPO34Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the data has been loaded, only tell the user it is still loading
        if (activity.tpo != null) {
            activity.initUi();
        } else activity.showToast("加载中...");
    }
}
