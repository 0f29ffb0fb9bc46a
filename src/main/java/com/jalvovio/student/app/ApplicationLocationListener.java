/*
 * Receives location fixes and copies the latitude and longitude of each non-null fix into the
 * shared ApplicationMain fields, where other code reads them.
 */
package com.jalvovio.student.app;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 百度定位监听
 */
public class ApplicationLocationListener implements BDLocationListener {
	final ApplicationMain owner;
	
	public ApplicationLocationListener(ApplicationMain owner_){
		owner = owner_;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location != null) {
			try {
				owner.latitude = location.getLatitude();
				owner.longitude = location.getLongitude();
			} catch (Exception e) {
				
			}
		}
	}

}
