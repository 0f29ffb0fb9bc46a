/*
 * Callback interface whose single method asks the implementer to stop playback.
 */
package com.jalvovio.student.callbacks;

/**
 * 停止播放
 * 
 */
public interface PlaybackStopper {

	public void stopPlayback();
	
}
