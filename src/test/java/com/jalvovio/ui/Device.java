package com.jalvovio.ui;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
