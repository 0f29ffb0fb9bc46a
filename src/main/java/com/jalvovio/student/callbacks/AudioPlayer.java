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
	public void start(ReviserRecord record);
	
	public void start();
	
}
