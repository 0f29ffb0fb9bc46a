package com.jalvovio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;
import server.MiaoServer;

/**
 * The start: the replacement server, then the app as a user starts it (the manifest's launcher
 * activity) under Robolectric. After each screen or step it prints the views (class, id, text) and
 * saves a screenshot to target/screens. Steps come from -Dsteps, separated by ';':
 * type:ID=TEXT, tap:ID, tap:"TEXT", item:LISTID=N, item:LISTID=N/ID (a view in row N), hold:LISTID=N
 * (a long press), pull:ID (a finger drags it down), page:PAGERID=N, back, wait:SECONDS, restart,
 * push:JSON, offline, deny:PERMISSION, and server:ENDPOINT?K=V&K=V for what a person does on the
 * server's side (e.g. admin-review). In TEXT, {sms:PHONE} stands for the SMS code the server's console
 * shows for that phone. As a device does, it runs the services the app starts and keeps the opened
 * screens: when the top one finishes, the one below is shown again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	private static final int TICK = 150;

	private Activity current;
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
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
			open(launcher());
			settle();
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
		ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
		if (below != null) below.pause();
		screens.add(Robolectric.buildActivity(type, intent).setup());
		if (below != null) below.stop();
		current = screens.get(screens.size() - 1).get();
	}

	private static Intent launcher() {
		Application app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	private void step(String step) throws Exception {
		String arg = step.substring(step.indexOf(':') + 1);
		if (step.startsWith("type:")) {
			String[] kv = arg.split("=", 2);
			Matcher sms = Pattern.compile("\\{sms:(\\d+)\\}").matcher(kv[1]);
			((TextView) find(kv[0])).setText(sms.find() ? sms.replaceAll(server.smsCode(sms.group(1))) : kv[1]);
		} else if (step.startsWith("tap:")) {
			tap(find(arg));
		} else if (step.startsWith("item:") && arg.contains("/")) { // a view inside row N
			String[] kv = arg.split("[=/]", 3);
			tap(find(row((AdapterView<?>) find(kv[0]), Integer.parseInt(kv[1])), kv[2], false));
		} else if (step.startsWith("item:")) {
			String[] kv = arg.split("=", 2);
			AdapterView<?> list = (AdapterView<?>) find(kv[0]);
			int n = Integer.parseInt(kv[1]);
			list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getAdapter().getItemId(n));
		} else if (step.startsWith("hold:")) {
			String[] kv = arg.split("=", 2);
			touch(row((AdapterView<?>) find(kv[0]), Integer.parseInt(kv[1])), 0, 1000);
		} else if (step.startsWith("pull:")) {
			touch(find(arg), 400, 0);
			shadowOf(Looper.getMainLooper()).idle();
			print(); // as the finger lifts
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
		} else if (step.equals("restart")) { // the app's screens close; it is started again from its launcher
			for (int i = screens.size() - 1; i >= 0; i--) screens.remove(i).close();
			open(launcher());
		} else if (step.startsWith("push:")) { // the push service's broadcast of an opened notification
			RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
					.addCategory(current.getPackageName()).putExtra(JPushInterface.EXTRA_MSG_ID, "1")
					.putExtra(JPushInterface.EXTRA_EXTRA, arg).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1));
		} else if (step.equals("offline")) {
			Device.offline();
		} else if (step.startsWith("deny:")) {
			Device.deny("android.permission." + arg);
		} else {
			throw new IllegalArgumentException("unknown step " + step);
		}
		settle();
	}

	/** A touch goes to the nearest view that takes clicks, scrolled into sight; a disabled one ignores it. */
	private void tap(View v) {
		while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
		v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
		if (v.isEnabled()) v.performClick();
	}

	/** Row N of a list as it is on screen, the list scrolled to it first if needed. */
	private View row(AdapterView<?> list, int n) throws Exception {
		if (list.getChildAt(n - list.getFirstVisiblePosition()) == null) {
			list.setSelection(n);
			tick();
		}
		View row = list.getChildAt(n - list.getFirstVisiblePosition());
		row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
		return row;
	}

	/** A finger on the view: down near its top, moved dy pixels down, held for ms, then up. */
	private void touch(View v, int dy, long ms) throws Exception {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		long down = SystemClock.uptimeMillis();
		for (int i = 0; i <= 10; i++) {
			finger(down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at[0] + v.getWidth() / 2, at[1] + 10 + dy * i / 10);
		}
		for (long i = 0; i < ms / TICK; i++) tick();
		finger(down, MotionEvent.ACTION_UP, at[0] + v.getWidth() / 2, at[1] + 10 + dy);
	}

	private void finger(long down, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		current.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A view of the open dialogs (the latest first) or of the screen, by id name or by "text". */
	private View find(String key) {
		List<Dialog> dialogs = dialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			View v = find(dialogs.get(i).getWindow().getDecorView(), key, false);
			if (v != null) return v;
		}
		View v = find(current.getWindow().getDecorView(), key, false);
		if (v == null) throw new IllegalArgumentException("no view " + key + " on " + current.getClass().getSimpleName());
		return v;
	}

	/** In the view v by id name or "text"; below a scrolling view, also out of sight (a user scrolls to it). */
	private View find(View v, String key, boolean scrolls) {
		if (!v.isShown() || !scrolls && !v.getGlobalVisibleRect(new Rect())) return null; // off screen, e.g. another page
		if (key.startsWith("\"") ? v instanceof TextView && key.equals("\"" + ((TextView) v).getText() + "\"")
				: key.equals(idName(v))) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), key, scrolls || v instanceof ScrollView);
				if (found != null) return found;
			}
		}
		return null;
	}

	/**
	 * Lets the app's threads and the server answer and its clock run on, runs the services it started,
	 * then follows a newly started activity, or shows the screen below again when the top one finished.
	 */
	private void settle() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		for (int i = 0; i < 10; i++) {
			tick();
			for (Intent s; (s = shadowOf(app).getNextStartedService()) != null;) { // created once, then told again
				String name = s.getComponent().getClassName();
				if (!services.containsKey(name)) services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), s).create());
				services.get(name).startCommand(0, 1);
			}
		}
		print();
		Intent next = shadowOf(app).getNextStartedActivity();
		if (next != null && next.getComponent() == null) {
			System.out.println("-> outside the app: " + next.toUri(0)); // e.g. the system's settings
		} else if (next != null) {
			System.out.println("-> " + next.getComponent().getShortClassName());
			open(next);
			settle();
			return;
		}
		boolean topFinished = current.isFinishing();
		for (int i = screens.size() - 1; i >= 0; i--) {
			if (screens.get(i).get().isFinishing()) screens.remove(i).close();
		}
		if (topFinished && !screens.isEmpty()) {
			current = screens.get(screens.size() - 1).restart().resume().get();
			System.out.println("<- " + current.getClass().getSimpleName());
			settle();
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
		for (Dialog dialog : dialogs()) {
			System.out.println("== dialog");
			dump(dialog.getWindow().getDecorView(), "  ");
			save(dialog.getWindow().getDecorView(), "dialog");
		}
	}

	/** The dialogs showing over the current screen: those of a screen that is gone or below went with it. */
	private List<Dialog> dialogs() {
		List<Dialog> shown = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			Context c = dialog.getContext();
			while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
			if (dialog.isShowing() && c == current) shown.add(dialog);
		}
		return shown;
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
