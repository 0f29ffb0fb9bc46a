/*
 * Seeks seekBarPlayer forward only when it exists and reports isReady; otherwise a click does
 * nothing.
 */
package com.jalvovio.ui;

import android.view.View;

// 快进回调事件
class RankingForwardListener implements View.OnClickListener {
    final RankingDetailActivity activity;

    RankingForwardListener(RankingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.seekBarPlayer != null && this.activity.seekBarPlayer.isReady()) {
            this.activity.seekBarPlayer.forward();
        }
    }
}
