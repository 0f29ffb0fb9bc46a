/*
 * Play/pause handler for recording playback in GoldActivity. Each tap logs a click and flips the
 * tvPlayStatus text, then branches on playState and paused. A fresh start sets playState to 1,
 * calls playRecording and startCountdown, starts the recording animation and shows the stop image.
 * A tap while playState is nonzero pauses the player and sets playState back to 0. The tap after
 * that resumes through doReStart.
 */
package com.jalvovio.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovio.student.app.ApplicationMain;

class GoldPlayClickListener implements View.OnClickListener {

    final GoldActivity goldActivity;

    GoldPlayClickListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View v) {

        ApplicationMain.getInstance().logger.reportClickFlow(goldActivity, goldActivity.sourceType + "", goldActivity.topic.title, "播放");

        // The label is looked up inside the tapped view v, and only its current text decides the
        // flip, separately from playState.
        if (((TextView) v.findViewById(R.id.tvPlayStatus)).getText()
                .equals("暂停")) {
            ((TextView) v.findViewById(R.id.tvPlayStatus)).setText("播放");
        } else {
            ((TextView) v.findViewById(R.id.tvPlayStatus)).setText("暂停");
        }
        // playState 0 sends the tap to resume or a fresh start, and any other value pauses.
        // Resuming leaves playState at 0.
        if (goldActivity.playState == 0) {
            if (goldActivity.paused) {
                goldActivity.paused = false;
                // After a resume, playState is still 0 and paused is false, so the next tap takes
                // the fresh-start branch and calls playRecording and startCountdown again.
                goldActivity.player.doReStart();
            } else {
                // Setting 1 sends the next tap to the pause branch.
                goldActivity.playState = 1;
                goldActivity.running = false;
                goldActivity.paused = false;
                goldActivity.playRecording();
                goldActivity.startCountdown();
                goldActivity.statusLabel.setText(R.string.message_recording_progress);
                goldActivity.animationIcon
                        .setBackgroundResource(R.drawable.gold_record_icon_background);
                goldActivity.animation = (AnimationDrawable) goldActivity.animationIcon
                        .getBackground();
                goldActivity.animation.start();
                ((ImageView) goldActivity
                        .findViewById(R.id.btnPlay))
                        .setImageDrawable(goldActivity.getResources()
                                .getDrawable(R.drawable.gold_playing_image_stop));
            }
        } else {
            // GoldCountdownThread idles in 500 ms steps while paused is true, so pausing here also
            // holds the countdown.
            goldActivity.paused = true;
            goldActivity.playState = 0;
            ((ImageView) goldActivity
                    .findViewById(R.id.btnPlay))
                    .setImageDrawable(goldActivity.getResources()
                            .getDrawable(R.drawable.gold_playing_image_play));
            goldActivity.player.doPause();
        }
    }

}
