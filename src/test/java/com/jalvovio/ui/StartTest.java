/*
 * Checks the launch path: the manifest's launcher, the splash screen's choice of next screen from
 * saved preferences, and the first-start guide. splash builds the splash screen and waits for the
 * application-level start it issues. The routes are tried in turn by adding preferences between
 * calls: with none the splash leads to the guide, with the first-start flag to login, and with a
 * saved phone and password to home with the re-login extra.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.jalvovio.student.utils.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Jobs 1 and 2: the splash screen logs the launch and picks the next screen; the first-start guide logs the device and leads to login. */
public class StartTest extends AppTest {

	private Intent splash() {
		Robolectric.buildActivity(SplashScreenActivity.class).setup();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Peeks instead of getting, so the start is still there for the return below.
		waitFor(() -> app.peekNextStartedActivity() != null);
		return app.getNextStartedActivity();
	}

	@Test
	public void splashRoutesFirstStartSavedLoginAndOtherwise() {
		android.app.Application app = RuntimeEnvironment.getApplication(); // the manifest's launcher is the splash
		assertEquals(SplashScreenActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
		assertEquals(FirstPageActivity.class.getName(), splash().getComponent().getClassName());
		waitFor(() -> !server.logs.isEmpty());
		// The first request the server logs is the launch log.
		assertEquals("log-app-launch", server.logs.get(0).get("endpoint").getAsString());

		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "is_first_start", "1");
		assertEquals(LoginActivity.class.getName(), splash().getComponent().getClassName());

		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "phone_num", "13800000001");
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "password", "abc123");
		Intent next = splash();
		assertEquals(MiaoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("extra.is.re.login", 0));
	}

	@Test
	public void guideGoesOnToLoginFromItsLastPage() {
		FirstPageActivity guide = Robolectric.buildActivity(FirstPageActivity.class).setup().get();
		ViewPager pager = guide.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		// Tapping the first page is expected to start nothing.
		pager.getChildAt(0).performClick();
		assertNull(shadowOf(guide).getNextStartedActivity());

		pager.setCurrentItem(2);
		// After setCurrentItem(2), child 0 is tapped again as the last page's view.
		pager.getChildAt(0).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		// The guide stores the first-start flag, which the splash reads as the route to login.
		assertEquals("1", FileUtil.getPreferences(guide, "is_first_start"));
		waitFor(() -> server.logs.size() == 1); // the first start's device log, through LogReporter
		assertEquals("log-device", server.logs.get(0).get("endpoint").getAsString());
	}
}
