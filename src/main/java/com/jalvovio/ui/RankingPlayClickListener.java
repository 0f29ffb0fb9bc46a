/*
 * Starts ASycPlay of audioUrl on mediaPlayer, then quiets the other sources. It stops the current
 * animation, pauses a playing seekBarPlayer by clicking playButton, and stops the adapter's
 * playback. Last, it starts a new playing animation on imgAudio.
 */
package com.jalvovio.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

class RankingPlayClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingPlayClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
        // mediaPlayer is used without a null check, so it must be set before this button can be
        // tapped.
        rankingActivity.mediaPlayer.ASycPlay(rankingActivity.audioUrl, rankingActivity.updateHandler);
// Stop current animation.
        if (rankingActivity.animation != null) {
            rankingActivity.animation.stop();
        }
// Stop current player.
        if (rankingActivity.seekBarPlayer != null && rankingActivity.seekBarPlayer.isPlaying()) {
            // Goes through playButton's click handler rather than pausing directly, so whatever
            // state change that handler makes also runs.
            rankingActivity.playButton.performClick();
        }
        if (rankingActivity.rankingAdapter != null) {
            rankingActivity.rankingAdapter.stopPlayback();
        }
        rankingActivity.findViewById(R.id.imgAudio).setBackgroundResource(R.drawable.anim_revise_left_playing);
        // The new background is cast and stored, replacing the animation reference that was
        // stopped above.
        rankingActivity.animation = (AnimationDrawable) rankingActivity.findViewById(R.id.imgAudio).getBackground();
        rankingActivity.animation.start();
    }
}
