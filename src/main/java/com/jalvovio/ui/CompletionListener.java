/*
 * When the player it is attached to finishes, posts message 4001 to TPO34Activity's update
 * handler, which moves the activity to its next stage.
 */
package com.jalvovio.ui;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
	final TPO34Activity activity;
	CompletionListener(TPO34Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.updateHandler.obtainMessage(4001).sendToTarget();
	}
}
