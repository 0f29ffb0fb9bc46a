package com.jalvovio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The device's part that the Robolectric host lacks, for the tests and the start (LaunchApp): the app's
 * data folder, fresh each time, audio playback of any source (3 s long), and a microphone that leaves a short AMR
 * recording where MediaRecorder was told to write. Registered as a shadow in robolectric.properties.
 */
@Implements(MediaRecorder.class)
public class Device extends ShadowMediaRecorder {

	public static final int PLAY_MS = 3000;

	public static void install() {
		File data = new File("/data/data/com.jalvovio.ui");
		new File(data, "miaodb").delete(); // a fresh device: the app copies its database anew
		data.mkdirs();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(PLAY_MS, 0));
	}

	/** The device loses its network: no active network, then the system's connectivity broadcast. */
	public static void offline() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/** The user has not granted the permission (Robolectric counts every one the manifest asks for as granted). */
	public static void deny(String permission) {
		PackageInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.jalvovio.ui");
		app.requestedPermissions[Arrays.asList(app.requestedPermissions).indexOf(permission)] = null;
	}

	@Implementation
	@Override
	protected void start() {
		super.start();
		byte[] amr = new byte[6 + 32 * 50];
		System.arraycopy("#!AMR\n".getBytes(), 0, amr, 0, 6);
		for (int i = 6; i < amr.length; i += 32) {
			amr[i] = 0x3c;
		}
		try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
			out.write(amr);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
