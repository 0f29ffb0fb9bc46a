package com.jalvovio.student.callbacks;

import com.zensatia.sdk.model.GoldHis;

/**
 * 机经信息回调
 * 
 */
public interface HisPlaybackListener {

	/**
	 * Callbacks for playback start, selection of a GoldHis, and stop.
	 */
	public void playHistory(GoldHis his);
	public void pausePlayback();
	public void refreshAll();
	
}
