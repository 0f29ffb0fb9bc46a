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
	public void onStart();
	public void onHisSelected(GoldHis his);
	public void onStop();
	
}
