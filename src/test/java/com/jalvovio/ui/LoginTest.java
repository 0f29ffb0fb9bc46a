/*
 * Exercises phone-and-password login and the re-login that MiaoActivity does at start, against
 * accounts made on the test server. login() fills both fields, clears the toast record and taps
 * the button. toast() then waits for any toast and returns it, so each check sees only the message
 * of its own attempt. A success is judged by the screen finishing, home being started and three
 * preferences stored. A failure is judged by its message and by user_id staying unset.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalvovio.student.utils.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 3: log in with phone and password; the automatic re-login at start. */
public class LoginTest extends AppTest {

	private LoginActivity login(String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.ebag_res_login_phoneno)).setText(phone);
		((EditText) login.findViewById(R.id.ebag_res_login_password)).setText(password);
		// Without this reset, a toast left by an earlier attempt would end the wait in toast() at
		// once with the wrong text.
		ShadowToast.reset();
		login.findViewById(R.id.ebag_res_login_login).performClick();
		return login;
	}

	/** The message the user sees: at once for a refused input, else once the server answered. */
	private String toast(String phone, String password) {
		login(phone, password);
		// Waiting for any toast covers both cases: input refused locally and an answer from the
		// server.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void loginSavesTheLoginAndOpensHome() throws Exception {
		int id = account("13800000001", "abc123");
		LoginActivity login = login("13800000001", "abc123");
		waitFor(login::isFinishing);
		assertEquals(MiaoActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// user_id is stored as the decimal text of the id the server gave the account.
		assertEquals(id + "", FileUtil.getPreferences(login, "user_id"));
		assertEquals("13800000001", FileUtil.getPreferences(login, "phone_num"));
		// The password is stored as typed, so the re-login at start can send it again.
		assertEquals("abc123", FileUtil.getPreferences(login, "password"));
	}

	@Test
	public void unknownPhoneAndWrongPasswordEachGiveTheirMessage() throws Exception {
		account("13800000001", "abc123");
		assertEquals("该手机号尚未注册", toast("13900000009", "abc123"));
		assertEquals("参数错误，请重试", toast("13800000001", "abc999"));
		// Neither failed attempt may leave a stored user id behind.
		assertNull(FileUtil.getPreferences(RuntimeEnvironment.getApplication(), "user_id"));
	}

	@Test
	public void emptyOrMalformedPhoneAndEmptyPasswordAreRefused() {
		assertEquals("请输入正确的手机号", toast("", "abc123"));
		// A ten-digit number starting with 2 gets the same message as an empty phone.
		assertEquals("请输入正确的手机号", toast("2380000000", "abc123"));
		assertEquals("请输入密码", toast("13800000001", ""));
	}

	@Test
	public void reloginWithAStaleLoginGoesBackToLogin() throws Exception {
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "user_id", "1");
		// The stored login looks complete, but the server has no such phone, so the re-login is
		// refused.
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "phone_num", "13800000002"); // unknown to the server
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "password", "abc123");
		// With extra.is.re.login set to 1, the home screen logs in with the stored preferences on
		// its own. Failing that, it finishes, opens login and clears all three preferences.
		Intent relogin = new Intent(RuntimeEnvironment.getApplication(), MiaoActivity.class).putExtra("extra.is.re.login", 1);
		MiaoActivity home = Robolectric.buildActivity(MiaoActivity.class, relogin).setup().get();
		waitFor(home::isFinishing);
		assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertNull(FileUtil.getPreferences(home, "user_id"));
		assertNull(FileUtil.getPreferences(home, "phone_num"));
		assertNull(FileUtil.getPreferences(home, "password"));
	}
}
