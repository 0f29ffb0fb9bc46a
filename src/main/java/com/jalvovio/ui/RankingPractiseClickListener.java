/*
 * Leaves the ranking detail for practice. It stops mediaPlayer, the animation, the adapter's
 * playback and the activity's own playback, then starts PractiseActivity with the current tpo
 * title.
 */
package com.jalvovio.ui;

import android.view.View;

class RankingPractiseClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingPractiseClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
// Stop playing.
        if (rankingActivity.mediaPlayer != null) {
            rankingActivity.mediaPlayer.DoStop();
        }
        if (rankingActivity.animation != null) {
            rankingActivity.animation.stop();
        }
        if (rankingActivity.rankingAdapter != null) {
            rankingActivity.rankingAdapter.stopPlayback();
        }
        // All playback is stopped before the switch so no ranking audio goes on under the practice
        // screen; tpo must be non-null here.
        rankingActivity.stopPlayback();
        PractiseActivity.startTpo(rankingActivity, rankingActivity.tpo.title);
    }
}
