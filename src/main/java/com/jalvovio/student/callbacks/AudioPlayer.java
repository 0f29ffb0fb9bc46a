package com.jalvovio.student.callbacks;

import com.jalvovio.student.data.ReviserRecord;

/**
 * 音频播放
 * 
 */
public interface AudioPlayer {

	/**
	 * Plays the given ReviserRecord; pause() pauses it.
	 */
	public void play(ReviserRecord record);
	
	public void pause();
	
}
