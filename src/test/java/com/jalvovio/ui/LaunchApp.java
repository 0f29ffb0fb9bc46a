package com.jalvovio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.MiaoServer;

/**
 * The start: the replacement server, then the app as a user starts it (the manifest's launcher
 * activity) under Robolectric. After each screen or step it prints the views (class, id, text) and
 * saves a screenshot to target/screens. Steps come from -Dsteps, separated by ';':
 * type:ID=TEXT, tap:ID, tap:"TEXT", item:LISTID=N, page:PAGERID=N, back, wait:SECONDS, and
 * server:ENDPOINT?K=V&K=V for what a person does on the server's side (e.g. admin-review). In TEXT,
 * {sms:PHONE} stands for the SMS code the server's console shows for that phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	private static final int TICK = 150;

	private Activity current;
	private int shot;
	private MiaoServer server;
	private String toast;

	@Test
	public void run() throws Exception {
		server = new MiaoServer(Integer.getInteger("port", 0));
		server.start();
		System.setProperty("miao.base.url", "http://127.0.0.1:" + server.getPort() + "/");
		Device.install();
		File[] old = new File("target/screens").listFiles();
		for (int i = 0; old != null && i < old.length; i++) old[i].delete(); // this run's screens only
		try {
			Application app = RuntimeEnvironment.getApplication();
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			open(launch);
			for (String step : System.getProperty("steps", "").split(";")) {
				if (!step.trim().isEmpty()) {
					System.out.println("== step " + step.trim());
					step(step.trim());
				}
			}
		} finally {
			server.stop();
		}
	}

	private void open(Intent intent) throws Exception {
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		current = Robolectric.buildActivity(type, intent).setup().get();
		settle();
	}

	private void step(String step) throws Exception {
		String arg = step.substring(step.indexOf(':') + 1);
		if (step.startsWith("type:")) {
			String[] kv = arg.split("=", 2);
			Matcher sms = Pattern.compile("\\{sms:(\\d+)\\}").matcher(kv[1]);
			((TextView) find(kv[0])).setText(sms.find() ? sms.replaceAll(server.smsCode(sms.group(1))) : kv[1]);
		} else if (step.startsWith("tap:")) {
			View v = find(arg); // a touch goes to the nearest view that takes clicks
			while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
			v.performClick();
		} else if (step.startsWith("item:")) {
			String[] kv = arg.split("=", 2);
			AdapterView<?> list = (AdapterView<?>) find(kv[0]);
			int n = Integer.parseInt(kv[1]);
			list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getAdapter().getItemId(n));
		} else if (step.startsWith("page:")) {
			String[] kv = arg.split("=", 2);
			((ViewPager) find(kv[0])).setCurrentItem(Integer.parseInt(kv[1]));
		} else if (step.startsWith("server:")) {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + arg).openConnection();
			try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
				System.out.println("   server: " + in.useDelimiter("\\A").next());
			}
		} else if (step.equals("back")) {
			current.onBackPressed();
		} else if (step.startsWith("wait:")) {
			for (long i = 0; i < Long.parseLong(arg) * 1000 / TICK; i++) tick();
		} else {
			throw new IllegalArgumentException("unknown step " + step);
		}
		settle();
	}

	/** A view of the open dialogs (the latest first) or of the screen, by id name or by "text". */
	private View find(String key) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			View v = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), key) : null;
			if (v != null) return v;
		}
		View v = find(current.getWindow().getDecorView(), key);
		if (v == null) throw new IllegalArgumentException("no view " + key + " on " + current.getClass().getSimpleName());
		return v;
	}

	private View find(View v, String key) {
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null; // off screen, e.g. another page
		if (key.startsWith("\"") ? v instanceof TextView && key.equals("\"" + ((TextView) v).getText() + "\"")
				: key.equals(idName(v))) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), key);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Lets the app's threads and the server answer and its clock run on, then follows a newly started activity. */
	private void settle() throws Exception {
		for (int i = 0; i < 10; i++) tick();
		print();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next != null && next.getComponent() != null) {
			System.out.println("-> " + next.getComponent().getShortClassName());
			open(next);
		}
	}

	/** TICK ms pass for the app's clock and for its threads. */
	private void tick() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK));
		Thread.sleep(TICK);
	}

	private void print() throws Exception {
		View root = current.getWindow().getDecorView();
		if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
			toast = ShadowToast.getTextOfLatestToast();
			System.out.println("== toast \"" + toast + "\"");
		}
		System.out.println("== screen " + current.getClass().getSimpleName());
		dump(root, "  ");
		save(root, current.getClass().getSimpleName());
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("== dialog");
				dump(dialog.getWindow().getDecorView(), "  ");
				save(dialog.getWindow().getDecorView(), "dialog");
			}
		}
	}

	private void dump(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE) return;
		String id = idName(v);
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		if (id != null || !text.isEmpty()) {
			System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " #" + id) + text);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				dump(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}

	private String idName(View v) {
		if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
		try {
			return v.getResources().getResourceEntryName(v.getId());
		} catch (RuntimeException e) {
			return null;
		}
	}

	private void save(View root, String name) throws Exception {
		if (root.getWidth() == 0) {
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
		}
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   screenshot " + file);
	}
}
