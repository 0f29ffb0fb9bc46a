/*
 * Skips seekBarPlayer forward on tap, and ignores taps while the player is null or not ready.
 */
package com.jalvovio.ui;

import android.view.View;

class RankingForwardClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingForwardClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
        if (rankingActivity.seekBarPlayer != null && rankingActivity.seekBarPlayer.isReady()) {
            rankingActivity.seekBarPlayer.forward();
        }
    }
}
