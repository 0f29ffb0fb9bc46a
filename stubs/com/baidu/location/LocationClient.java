// Stands in for the location SDK's client com.baidu.location.LocationClient: no location source, so
// the listener gets no fix and nothing throws.
package com.baidu.location;

import android.content.Context;

public class LocationClient {

	public LocationClient(Context context) {
	}

	// Registers the listener.
	public void registerLocationListener(BDLocationListener listener) {
	}

	// Starts locating.
	public void start() {
	}
}
