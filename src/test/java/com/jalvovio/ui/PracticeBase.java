package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the practice jobs' tests share. */
abstract class PracticeBase extends AppTest {

	/** A user on the server, logged in on the device; returns the user's id. */
	int login(String phone) throws Exception {
		int id = account(phone, "abc123");
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "user_id", id + "");
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "phone_num", phone);
		return id;
	}

	/** The user's answer to title, saved and sent for correction on the server; returns the correction id. */
	String charged(int user, String title) throws Exception {
		String record = post("save-record", "user_id", user + "", "tiku_title", title, "audio", "IyFBTVIK").getJSONObject("values").getString("record_id");
		return post("request-xiaofei", "user_id", user + "", "record_id", record).getJSONObject("values").getString("xiaofei_id");
	}

	int coins(int user) throws Exception {
		return post("get-account-info", "user_id", user + "").getJSONObject("values").getInt("miao_coin");
	}

	/** The question bank, as the home screen loads it from the bundled database. */
	static ApplicationMain questionBank() {
		Robolectric.buildActivity(MiaoActivity.class).setup();
		ApplicationMain app = ApplicationMain.getInstance();
		waitFor(() -> app.topics != null && app.tpoList != null);
		return app;
	}

	static Activity open(Intent i) throws Exception {
		return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
	}

	/** Taps row n of the list once it shows count rows; returns the activity the tap starts. */
	static Intent tapRow(Activity a, int listId, int count, int n) {
		ListView list = a.findViewById(listId);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
		list.performItemClick(list.getAdapter().getView(n, null, list), n, 0);
		return shadowOf(a).getNextStartedActivity();
	}

	/** An activity start as ".Name Bundle[{extras}]". */
	static String named(Intent i) {
		return i == null ? null : i.getComponent().getShortClassName() + " " + i.getExtras();
	}

	static String started(Activity a) {
		return named(shadowOf(a).getNextStartedActivity());
	}

	static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	/** Agrees to spend the coins for a correction. */
	static void yes() {
		AlertDialog fish = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("消耗小鱼干", shadowOf(fish).getTitle());
		fish.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Lets the app's threads run and the audio play on (on a clock 5 times faster) until done. */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			idle(100);
		}
	}
}
