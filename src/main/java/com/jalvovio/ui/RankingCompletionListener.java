/*
 * When the MediaPlayer it is attached to completes, it seeks seekBarPlayer to 0 and restores
 * playButton's play image, ready for another run.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;

class RankingCompletionListener implements MediaPlayer.OnCompletionListener {

    final RankingDetailActivity rankingActivity;

    RankingCompletionListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onCompletion(MediaPlayer mp) {
        rankingActivity.seekBarPlayer.seekTo(0);
        rankingActivity.playButton.setBackgroundResource(R.drawable.ranking_listen_play);
    }
}
