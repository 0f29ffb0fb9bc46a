package com.jalvovio.student.callbacks;

import com.zensatia.sdk.model.GoldHis;

/**
 * 机经信息回调
 * 
 */
public interface HisPlaybackListener {

	/**
	 * Callbacks to play a GoldHis, pause playback, and refresh after a status change.
	 */
	public void playHistory(GoldHis his);
	public void pausePlayback();
	public void refreshAll();
	
}
