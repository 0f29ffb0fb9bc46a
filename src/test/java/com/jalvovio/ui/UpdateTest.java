/*
 * Restarts the test server from a copy of its data in a temporary directory, with the version
 * raised from 1 to 2 and a 4096-byte file of zeros served as the latest package. The home screen
 * is expected to offer the update, download the file to external storage when the offer is
 * accepted, and then delete it and start nothing, since the zero-filled file isn't signed like the
 * app.
 */
package com.jalvovio.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.MiaoServer;

/** Job 7: the home screen offers a newer version, downloads it, and refuses a file not signed like the app. */
public class UpdateTest extends AppTest {

	@Test
	public void newerVersionIsOfferedDownloadedAndAnUnsignedFileRefused() throws Exception {
		Path dir = Files.createTempDirectory("miao-update");
		String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), UTF_8);
		// The replace only matches if the data holds exactly this text; otherwise the version
		// stays 1 and no offer appears.
		Files.write(dir.resolve("data.json"), data.replace("{\"version\": 1,", "{\"version\": 2,").getBytes(UTF_8));
		Files.createDirectories(dir.resolve("media"));
		Files.write(dir.resolve("media/app-latest.apk"), new byte[4096]);
		server.stop();
		// Port 0 lets the system pick a free port, which getPort reads back for the base URL.
		server = new MiaoServer(0, dir.resolve("data.json"));
		server.start();
		System.setProperty("miao.base.url", "http://127.0.0.1:" + server.getPort() + "/");
		// Marks external storage as mounted so the download has a place to go.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

		MiaoActivity home = Robolectric.buildActivity(MiaoActivity.class).setup().get();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("版本更新啦", shadowOf(offer).getTitle().toString());
		assertEquals("修复了若干问题", shadowOf(offer).getMessage().toString());

		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		File apk = new File(Environment.getExternalStorageDirectory(), "miao_student.apk");
		// 4 KB came down, then the file was refused: deleted, and no installer opened.
		waitFor(() -> home.progressDialog.getProgress() == 4 && !home.progressDialog.isShowing() && !apk.exists());
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
