// Stands in for the analytics SDK's session tracker (com.analytics.session.SessionTracker): no-ops.
package com.analytics.session;

import android.content.Context;

public class SessionTracker {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
