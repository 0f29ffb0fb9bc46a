/*
 * Seeks firstPlayer forward only when it exists and reports isReady; before
 * MyRevisersReferencePlayListener creates and prepares it, a click does nothing.
 */
package com.jalvovio.ui;

import android.view.View;

// 快进回调事件
class MyRevisersForwardListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersForwardListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.firstPlayer != null && this.activity.firstPlayer.isReady()) {
            this.activity.firstPlayer.forward();
        }
    }
}
