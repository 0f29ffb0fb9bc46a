package com.jalvovio.ui;

import android.view.View;

class RankingRewindAltClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingRewindAltClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
        // Same guard as RankingRewindClickListener: taps are ignored until seekBarPlayer exists
        // and is ready.
        if (rankingActivity.seekBarPlayer != null && rankingActivity.seekBarPlayer.isReady()) {
            rankingActivity.seekBarPlayer.backward();
        }
    }
}
