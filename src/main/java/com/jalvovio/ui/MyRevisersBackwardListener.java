/*
 * Seeks firstPlayer backward only when it exists and reports isReady; before
 * MyRevisersReferencePlayListener creates and prepares it, a click does nothing.
 */
package com.jalvovio.ui;

import android.view.View;

// 快退回调事件
class MyRevisersBackwardListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersBackwardListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.firstPlayer != null && this.activity.firstPlayer.isReady()) {
            this.activity.firstPlayer.backward();
        }
    }
}
