// Stands in for the location SDK's obfuscated client com.baidu.location.b: no location source, so
// the listener gets no fix and nothing throws.
package com.baidu.location;

import android.content.Context;

public class b {

	public b(Context context) {
	}

	// Registers the listener.
	public void b(aa listener) {
	}

	// Starts locating.
	public void b() {
	}
}
