package com.jalvovio.ui;

import android.view.View;

class RankingListeningPlayPauseClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingListeningPlayPauseClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
        // Does nothing until seekBarPlayer exists and is ready.
        if (rankingActivity.seekBarPlayer != null && rankingActivity.seekBarPlayer.isReady()) {
            if (rankingActivity.seekBarPlayer.isPlaying()) {
                rankingActivity.seekBarPlayer.pause();
                // The icon shows what the next tap will do: play after a pause, pause after
                // starting.
                v.setBackgroundResource(R.drawable.ranking_listen_play);
            } else {
                // Before resuming, mediaPlayer, its animation and adapter playback are stopped so
                // only one source plays.
                if (rankingActivity.mediaPlayer != null) {
                    rankingActivity.mediaPlayer.DoStop();
                }
                if (rankingActivity.animation != null) {
                    rankingActivity.animation.stop();
                }
                if (rankingActivity.rankingAdapter != null) {
                    rankingActivity.rankingAdapter.stopPlayback();
                }
                rankingActivity.seekBarPlayer.play();
                v.setBackgroundResource(R.drawable.ranking_listen_pause);
            }
        }
    }
}
