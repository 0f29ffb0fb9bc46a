/*
 * Play/pause toggle for the practice question audio. It creates the seek-bar player for the URL on
 * first use. Once the player is ready, a tap pauses playing audio, or stops tips playback and
 * starts this audio, switching the button background and logging a click-flow event.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.SeekBarPlayer;

class PractiseReadingPlayClickListener implements View.OnClickListener {
    final PractiseActivity activity;
    private final String audioUrl;

    PractiseReadingPlayClickListener(final PractiseActivity activity, String audioUrl) {
        this.activity = activity;
        this.audioUrl = audioUrl;
    }

    @Override
    public void onClick(View v) {
        // pendingPlay is set on every tap, including taps before the player is ready.
        activity.pendingPlay = true;
        if (activity.seekPlayer == null) {
            activity.seekPlayer = SeekBarPlayer.create(audioUrl,
                    activity.seekBar);
        }
        // If create returns null or the player is not ready yet, the tap changes nothing but
        // pendingPlay.
        if (activity.seekPlayer != null && activity.seekPlayer.isReady()) {
            if (activity.seekPlayer.isPlaying()) {
                activity.seekPlayer.pause();
                v.setBackgroundResource(R.drawable.listen_pause_btn);
            } else {
                // Tips audio is stopped first, so the two sources never play at once from this
                // path.
                if (activity.tipsAdapter != null) {
                    activity.tipsAdapter.stopPlaying();
                }
                activity.seekPlayer.play();
                v.setBackgroundResource(R.drawable.listen_play_btn);
                // The logger code comes from the first letter of tpoTitle: "G" sends "0" and "J"
                // sends "2", both with the topic title; any other title sends "1" with the tpo
                // title, so the matching field must be set.
                if (activity.tpoTitle.startsWith("G")) {
                    ApplicationMain.getInstance().logger.reportClickFlow(activity, "0",
                            activity.topic.title, "练习-播放题目");
                } else if (activity.tpoTitle.startsWith("J")) {
                    ApplicationMain.getInstance().logger.reportClickFlow(activity, "2",
                            activity.topic.title, "练习-播放题目");
                } else {
                    ApplicationMain.getInstance().logger.reportClickFlow(activity, "1",
                            activity.tpo.title, "练习-播放题目");
                }
            }
        }
    }
}
