package com.zensatia.sdk;

public final class Manifest {

	public static final class permission {
		/**
		 * Fully qualified permission name string under the com.jalvovio.ui package.
		 */
		public static final String JPUSH_MESSAGE = "com.jalvovio.ui.permission.JPUSH_MESSAGE";
	}
}
