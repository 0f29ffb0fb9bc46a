package com.jalvovio.ui;

import android.view.View;

class RankingListeningRewindClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingListeningRewindClickListener(RankingDetailActivity rankingActivity) {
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
