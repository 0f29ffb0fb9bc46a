/*
 * When the media player finishes, posts code 4001 to the activity's handler, so completion is
 * handled on that handler's thread.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;

class Tpo56CompletionListener implements MediaPlayer.OnCompletionListener {
    final TPO56Activity activity;

    Tpo56CompletionListener(final TPO56Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.updateHandler.obtainMessage(4001)
                .sendToTarget();
    }
}
