/*
 * Skips the question audio forward, doing nothing when the activity's player is absent or not yet
 * ready.
 */
package com.jalvovio.ui;

import android.view.View;

class QuestionViewForwardListener implements View.OnClickListener {
    final QuestionViewActivity activity;

    QuestionViewForwardListener(final QuestionViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.audioPlayer != null && activity.audioPlayer.isReady()) {
            activity.audioPlayer.forward();
        }
    }
}
