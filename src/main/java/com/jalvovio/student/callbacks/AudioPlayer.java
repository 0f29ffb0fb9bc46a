package com.jalvovio.student.callbacks;

import com.jalvovio.student.data.ReviserRecord;

/**
 * 音频播放
 * 
 */
public interface AudioPlayer {

	/**
	 * One overload plays the given ReviserRecord; the other takes no record.
	 */
	public void play(ReviserRecord record);
	
	public void pause();
	
}
