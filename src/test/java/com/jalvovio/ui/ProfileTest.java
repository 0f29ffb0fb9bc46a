/*
 * Checks the profile screen against accounts created on the test server: the shown balance and how
 * many corrections it covers, the daily sign-in bonus, and logout followed by another user's
 * login. loggedIn writes the id, phone and password preferences that the screens read as the saved
 * login. The second test also checks that local answer history belongs to one user at a time, by
 * inserting a row before logout and another after the new login.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.zensatia.sdk.model.GoldHis;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 5: the profile's account summary, the daily sign-in, logout and a login as another user. */
public class ProfileTest extends AppTest {

	/**
	 * Creates the account on the server and saves it as the device's login; the password is
	 * written too, so logout has it to clear.
	 */
	private void loggedIn(String phone) throws Exception {
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "user_id", account(phone, "abc123") + "");
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "phone_num", phone);
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "password", "abc123");
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void profileShowsTheAccountAndTheDailySignInEarnsCoins() throws Exception {
		loggedIn("13800000001");
		ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		// A new account holds 20 coins; waiting on that text means the account info has arrived.
		waitFor(() -> text(p, R.id.txt_coin_num).equals("余粮:20"));
		assertEquals("账号:13800000001", text(p, R.id.txt_account));
		// 20 coins cover 2 corrections, so each one costs 10.
		assertEquals("(可批改2条)", text(p, R.id.txt_account_num));
		assertEquals(View.GONE, p.findViewById(R.id.txt_unread_num).getVisibility());
		assertTrue(p.signInButton.isEnabled());

		p.signInButton.performClick();
		// The sign-in adds 5, taking the balance from 20 to 25, and disables the button so it can
		// be used once.
		waitFor(() -> text(p, R.id.txt_coin_num).equals("余粮:25"));
		assertEquals("+5", text(p, R.id.txt_coin_change));
		assertFalse(p.signInButton.isEnabled());
	}

	@Test
	public void afterLogoutAnotherUserSeesOwnHistory() throws Exception {
		loggedIn("13800000001");
		account("13800000002", "xyz789");
		ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		// nanoTime suffixes make the titles unique, so rows left by earlier runs can't match.
		String mine = "A-" + System.nanoTime(), theirs = "B-" + System.nanoTime();
		GoldHisDao.insertGoldHis(new DBUtil(p), answer(mine));

		JPushInterface.resumePush(p); // as the home screen does
		p.findViewById(R.id.logout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(p::isFinishing);
		assertEquals(LoginActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
		// Phone and password are cleared; user_id isn't checked here.
		assertNull(FileUtil.getPreferences(p, "phone_num"));
		assertNull(FileUtil.getPreferences(p, "password"));
		// Logout stops push, which resumePush had started.
		assertTrue(JPushInterface.stopped);

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.ebag_res_login_phoneno)).setText("13800000002");
		((EditText) login.findViewById(R.id.ebag_res_login_password)).setText("xyz789");
		login.findViewById(R.id.ebag_res_login_login).performClick();
		waitFor(login::isFinishing);
		// Opening the database after the new login and not finding the first user's row shows that
		// history is kept per user.
		DBUtil db = new DBUtil(login);
		GoldHisDao.insertGoldHis(db, answer(theirs));
		List<String> titles = new ArrayList<>();
		for (GoldHis h : GoldHisDao.getHistoryList(db.sld)) titles.add(h.title);
		assertTrue(titles.contains(theirs));
		assertFalse(titles.contains(mine));
	}

	/**
	 * A minimal saved answer: status 1, a fixed creation time and a one-byte voice.
	 */
	private static GoldHis answer(String title) {
		GoldHis h = new GoldHis();
		h.title = title;
		h.status = 1;
		h.create_time = "2015-01-10 10:00:00";
		h.voice_content2 = new byte[] {1};
		return h;
	}
}
