/*
 * Replays audioUrl on mediaPlayer with the same steps as RankingPlayClickListener: stop the old
 * animation, pause a playing seekBarPlayer through playButton, stop adapter playback, then start a
 * new playing animation on imgAudio.
 */
package com.jalvovio.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

class RankingReplayClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingReplayClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
        // mediaPlayer is used without a null check, so it must exist before this button is tapped.
        rankingActivity.mediaPlayer.ASycPlay(rankingActivity.audioUrl, rankingActivity.updateHandler);
// Check current animation
        if (rankingActivity.animation != null) {
            rankingActivity.animation.stop();
        }
// Check current MP3Player.
        if (rankingActivity.seekBarPlayer != null && rankingActivity.seekBarPlayer.isPlaying()) {
            // Only a playing seekBarPlayer is clicked; a paused one is left alone, because
            // clicking it would start it.
            rankingActivity.playButton.performClick();
        }
        if (rankingActivity.rankingAdapter != null) {
            rankingActivity.rankingAdapter.stopPlayback();
        }
        rankingActivity.findViewById(R.id.imgAudio).setBackgroundResource(R.drawable.anim_revise_left_playing);
        rankingActivity.animation = (AnimationDrawable) rankingActivity.findViewById(R.id.imgAudio).getBackground();
        rankingActivity.animation.start();
    }
}
