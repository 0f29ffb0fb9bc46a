/*
 * Builds the dialog audio player for the TPO56 screen, bound to the prompt seek bar, and stores it
 * on the activity.
 */
package com.jalvovio.ui;

import com.jalvovio.student.utils.SeekBarPlayer;

class Tpo56PlayerInitTask implements Runnable {
    final TPO56Activity activity;

    Tpo56PlayerInitTask(final TPO56Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The static handler is set before create, so it is already in place when the player is
        // built.
        SeekBarPlayer.setHandler(activity.updateHandler);
        activity.seekBarPlayer = SeekBarPlayer.create(activity.dialogUrl,
                activity.promptSeekBar);
    }
}
