package com.jalvovio.student.app;

import com.baidu.location.BDLocation;
import com.baidu.location.aa;

/**
 * 百度定位监听
 */
public class ApplicationLocationListener implements aa {
	final ApplicationMain owner;
	
	public ApplicationLocationListener(ApplicationMain owner_){
		owner = owner_;
	}

	/**
	 * Null locations are ignored. An exception keeps the earlier values, which stay 0.0 until the
	 * first location arrives.
	 */
	@Override
	public void a(BDLocation location) {
		if (location != null) {
			try {
				owner.latitude = location.b();
				owner.longitude = location.c();
			} catch (Exception e) {
				
			}
		}
	}

}
