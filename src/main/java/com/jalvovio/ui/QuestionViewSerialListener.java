/*
 * Pauses the question audio if it is playing, then opens the TPO56 screen for the current tpo
 * serial.
 */
package com.jalvovio.ui;

import android.view.View;

class QuestionViewSerialListener implements View.OnClickListener {
    final QuestionViewActivity activity;

    QuestionViewSerialListener(final QuestionViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the player is ignored, so a failed pause still leads to navigation.
        try {
            if (activity.audioPlayer != null && activity.audioPlayer.isPlaying()) {
                activity.audioPlayer.pause();
            }
        } catch (Exception ignore) {
        }
        TPO56Activity.start(activity,
                activity.tpo.serial);
    }
}
