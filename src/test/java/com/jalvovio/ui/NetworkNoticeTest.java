package com.jalvovio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the heartbeat's and the connectivity receiver's "network lost" reach the open screen. */
public class NetworkNoticeTest extends AppTest {

	private static final String LOST = "他喵的,网络又断了";

	@Test
	public void heartbeatAndConnectivityLossShowTheNotice() {
		Robolectric.buildActivity(LoginActivity.class).setup();
		System.setProperty("miao.base.url", "http://127.0.0.1:1/");
		ShadowToast.reset();
		ServiceController<NetworkService> heartbeat = Robolectric.buildService(NetworkService.class).create();
		waitFor(() -> LOST.equals(ShadowToast.getTextOfLatestToast()));
		heartbeat.destroy();

		ShadowToast.reset();
		Robolectric.buildService(NetworkStateService.class).create();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor(() -> LOST.equals(ShadowToast.getTextOfLatestToast()));
	}
}
