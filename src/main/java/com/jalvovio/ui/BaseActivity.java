/*
 * Base for the app's activities. It removes the title bar, registers each instance with
 * ApplicationMain and warns when offline, registers with EventBus between start and stop, and
 * reports pause and resume to SessionTracker. It also runs a self-update: startUpdate shows a
 * progress dialog and starts BaseActivityDownloadThread, downloadApk streams the APK while
 * reporting KB to the dialog, and installApk hands over only an archive signed like this app.
 */
package com.jalvovio.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Toast;

import com.analytics.session.SessionTracker;
import com.zensatia.sdk.model.GoldTopic;
import com.zensatia.sdk.model.Tpo;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.app.StringHolder;

import de.greenrobot.event.EventBus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class BaseActivity extends Activity {
	protected Handler updateHandler = new BaseActivityHandler(this);
	ProgressDialog progressDialog;

	/**
	 * Returns null with no network access when external storage is not mounted; otherwise it
	 * overwrites a fixed file in the storage root. An unknown length (-1) gives a dialog maximum
	 * of -1/1024 = 0, and a 5000-byte body ends at progress 4. I/O failures propagate as
	 * IOException.
	 */
	File downloadApk(String urlStr, ProgressDialog progressDialog) throws IOException {
		File file = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			URL url = new URL(urlStr);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(5000);
			int length = connection.getContentLength();
			progressDialog.setMax((int) bytesToKb(length));
			InputStream inputStream = connection.getInputStream();
			file = new File(Environment.getExternalStorageDirectory(), "miao_student.apk");
			FileOutputStream fos = new FileOutputStream(file);
			BufferedInputStream bis = new BufferedInputStream(inputStream);
			byte[] buffer = new byte[1024];
			int len;
			int total = 0;
			while ((len = bis.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				total += len;
				progressDialog.setProgress((int) bytesToKb(total));
			}
			fos.close();
			bis.close();
			inputStream.close();
		}
		return file;
	}

	/**
	 * Accepts the archive only if it parses, carries a signature, declares this package name, and
	 * its signature array equals the installed app's element by element in order. A missing own
	 * package also gives false.
	 */
	private boolean hasMatchingSignature(File file) {
		if (file == null) {
			return false;
		}
		PackageManager packageManager = getPackageManager();
		PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
				|| !getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo ownInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return ownInfo.signatures != null && Arrays.equals(ownInfo.signatures, archiveInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	void installApk(File file) {
		// A rejected file is deleted, and nothing is launched.
		if (!hasMatchingSignature(file)) {
			if (file != null) {
				file.delete();
			}
			return;
		}
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// The package-archive MIME type routes the file URI to the system installer; if no
		// activity handles it, the error is only logged.
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	public int dpToPx(float dp) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Integer division truncates: 1500 bytes gives 1, and anything under 1024 gives 0.
	 */
	public long bytesToKb(long bytes) {
		return bytes / 1024;
	}

	/**
	 * Scans the application's topic list and returns the first match, or null.
	 */
	public GoldTopic findGoldTopicById(int id) {
		GoldTopic result = null;
		for (GoldTopic goldTopic : ((ApplicationMain) getApplication()).topics) {
			if (goldTopic.id == id) {
				result = goldTopic;
				break;
			}
		}
		return result;
	}

	/**
	 * Calls equals on each stored title, so a null argument matches nothing and returns null.
	 */
	public GoldTopic findGoldTopicByTitle(String title) {
		GoldTopic result = null;
		for (GoldTopic goldTopic : ((ApplicationMain) getApplication()).topics) {
			if (goldTopic.title.equals(title)) {
				result = goldTopic;
				break;
			}
		}
		return result;
	}

	public Tpo findTpoByTitle(String title) {
		Tpo result = null;
		for (Tpo tpo : ((ApplicationMain) getApplication()).tpoList) {
			if (tpo.title.equals(title)) {
				result = tpo;
				break;
			}
		}
		return result;
	}

	/**
	 * For a screen that registers the receiver only once its question shows: one closed before
	 * that has nothing to unregister.
	 */
	void unregisterIfRegistered(BroadcastReceiver receiver) {
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, and that case is ignored.
		try {
			unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * False for a null context or no active network; otherwise reports whether the active network
	 * is available.
	 */
	public boolean isNetworkAvailable(Context context) {
		boolean result = false;
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null) {
				result = networkInfo.isAvailable();
			}
		}
		return result;
	}

	/**
	 * Asks PackageManager whether the fixed package name holds RECORD_AUDIO; any exception counts
	 * as not granted.
	 */
	protected boolean hasRecordPermission() {
		boolean result = false;
		try {
			final String recordPermissionString = android.Manifest.permission.RECORD_AUDIO;
			PackageManager packageManager = getPackageManager();
			final String packageName = "com.jalvovio.ui";
			if (packageManager.checkPermission(recordPermissionString, packageName) == PackageManager.PERMISSION_GRANTED) {
				result = true;
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	protected void showToast(String content) {
		Toast.makeText(this, content, 3000).show();
	}

	protected void showToastRes(int stringResId) {
		Toast.makeText(this, getResources().getString(stringResId), 3000).show();
	}

	protected void handleMessage(Message msg) {
	}

	protected int getScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Creates and shows a dialog, so it must be called on the UI thread. The number format shows
	 * progress and maximum in the KB units that downloadApk sets.
	 */
	protected void startUpdate(String url) {
		progressDialog = new ProgressDialog(BaseActivity.this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMessage("版本更新中");
		progressDialog.setProgressNumberFormat("%1d kb/%2d kb");
		progressDialog.show();
		new BaseActivityDownloadThread(this, url).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before content is added, so subclasses call super.onCreate
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ApplicationMain application = ApplicationMain.getInstance();
		application.pushActivity(this);
		if (!isNetworkAvailable(this)) {
			showToast("他喵的,网络又卡了");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with unregister in onStop, so events arrive only while started. onEventMainThread below
		// gives this class the subscriber method that register needs.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SessionTracker.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SessionTracker.onResume(this);
	}

	/**
	 * EventBus calls this on the main thread for each posted StringHolder while the activity is
	 * started; the holder's content is not read.
	 */
	public void onEventMainThread(StringHolder holder) {
		showToast("他喵的,网络又断了");
	}
}
