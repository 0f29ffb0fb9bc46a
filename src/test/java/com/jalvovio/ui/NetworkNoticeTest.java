/*
 * Checks that two separate sources of a lost connection, the heartbeat service and the
 * connectivity-state service, each raise the same toast while a screen is open. The login screen
 * is set up first so that a screen exists to show it.
 */
package com.jalvovio.ui;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the heartbeat's and the connectivity receiver's "network lost" reach the open screen. */
public class NetworkNoticeTest extends AppTest {

	private static final String LOST = "他喵的,网络又断了";

	@Test
	public void heartbeatAndConnectivityLossShowTheNotice() {
		Robolectric.buildActivity(LoginActivity.class).setup();
		// Points the app at a local port where no server is expected, so the heartbeat's requests
		// fail.
		System.setProperty("miao.base.url", "http://127.0.0.1:1/");
		ShadowToast.reset();
		ServiceController<NetworkService> heartbeat = Robolectric.buildService(NetworkService.class).create();
		waitFor(() -> LOST.equals(ShadowToast.getTextOfLatestToast()));
		// The heartbeat is destroyed before the second half so its toasts can't satisfy the second
		// wait.
		heartbeat.destroy();

		ShadowToast.reset();
		Robolectric.buildService(NetworkStateService.class).create();
		Device.offline();
		waitFor(() -> LOST.equals(ShadowToast.getTextOfLatestToast()));
	}
}
