/*
 * Builds the screen's UI through initUi once the tpo has loaded; until then a tap only shows a
 * loading toast.
 */
package com.jalvovio.ui;

import android.view.View;

class Tpo56PlayClickListener implements View.OnClickListener {
    final TPO56Activity activity;

    Tpo56PlayClickListener(final TPO56Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tpo != null) {
            activity.initUi();
        } else {
            activity.showToast("加载中...");
        }
    }
}
