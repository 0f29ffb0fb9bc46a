/*
 * Play/pause toggle for the overall revision audio on secondPlayer; it sets the shared
 * currentPlayer field to 1 before acting, as the other player listeners set their own values.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.utils.SeekBarPlayer;

// 播放总体批改录音回调事件
class MyRevisersPlayListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersPlayListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.currentPlayer = 1;
        // The first click only creates the SeekBarPlayer from overall_revise_audio_url on
        // secondSeekBar; no play call is made in this branch.
        if (this.activity.secondPlayer == null) {
            this.activity.secondPlayer = SeekBarPlayer.create(this.activity.revisers.overall_revise_audio_url,
                    this.activity.secondSeekBar);
        } else if (this.activity.secondPlayer != null) {
            // While the player is not ready a click changes nothing; otherwise onPlayerClick runs
            // with secondPlayButton before play, and the background image is switched to match
            // play or pause.
            if (this.activity.secondPlayer.isReady()) {
                if (this.activity.secondPlayer.isPlaying()) {
                    this.activity.secondPlayer.pause();
                    v.setBackgroundResource(R.drawable.iv_audio_play);
                } else {
                    this.activity.onPlayerClick(this.activity.secondPlayButton);
                    this.activity.secondPlayer.play();
                    v.setBackgroundResource(R.drawable.iv_audio_pause);
                }
            }
        } else {
            v.setBackgroundResource(R.drawable.iv_audio_pause);
        }
    }
}
