/*
 * Drives the register and reset-password screens, opened from the login screen's two links,
 * through three steps: phone number, SMS code, then password and its repeat. step types into the
 * current field, taps the shared button and waits until the next step's view exists; passwords
 * does the same for the last step without waiting. The test server exposes the code it sent, and
 * the successful cases end by logging in with the password Base64-encoded twice.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvovio.student.utils.FileUtil;
import com.zensatia.sdk.utils.Base64Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: register and reset a password in three steps, opened from the login screen's links. */
public class RegisterTest extends AppTest {

	private static final String PHONE = "13800000001";

	/** Taps a link of the login screen and opens the screen it starts. */
	private RegisterActivity open(int link) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(link).performClick();
		// The screen is built from the intent the login screen started, so its extras decide
		// between register and reset.
		return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
	}

	/** Types into the field and taps the step's button; waits for the step with waitId to show. */
	private static void step(RegisterActivity r, int field, String text, int waitId) {
		((EditText) r.findViewById(field)).setText(text);
		// One button advances every step; which step runs depends on what the screen shows.
		r.findViewById(R.id.btn_used_phone).performClick();
		// The next step's views are absent until the server answers, so their presence marks the
		// step change.
		waitFor(() -> r.findViewById(waitId) != null);
	}

	private static void passwords(RegisterActivity r, String password, String repeated) {
		((EditText) r.findViewById(R.id.input_pwd_edit)).setText(password);
		((EditText) r.findViewById(R.id.confirm_pwd_edit)).setText(repeated);
		// Clearing toasts first means callers read only this step's message.
		ShadowToast.reset();
		r.findViewById(R.id.btn_used_phone).performClick();
	}

	private static String toast() {
		// Waits because some checks answer only after a server round trip.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void registerInThreeStepsSavesTheLoginAndOpensHome() throws Exception {
		RegisterActivity r = open(R.id.ebag_res_login_register_phone);
		step(r, R.id.phone_number, PHONE, R.id.edit_verify);
		// server.smsCode returns the last code sent to the phone.
		step(r, R.id.edit_verify, server.smsCode(PHONE), R.id.input_pwd_edit);
		passwords(r, "abc123", "abc123");
		waitFor(r::isFinishing);
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		assertEquals(MiaoActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
		assertEquals(PHONE, FileUtil.getPreferences(r, "phone_num"));
		// The password is Base64-encoded twice before the login call; the user id returned must
		// match the one saved on the device.
		String pwd = Base64Util.encodeStr(Base64Util.encodeStr("abc123"));
		assertEquals(FileUtil.getPreferences(r, "user_id"),
				post("login", "phone_number", PHONE, "password", pwd).getJSONObject("values").getInt("user_id") + "");
	}

	@Test
	public void resetPasswordWithAResentCode() throws Exception {
		account(PHONE, "abc123");
		RegisterActivity r = open(R.id.ebag_res_login_foudpswd);
		assertEquals("找回密码", ((TextView) r.findViewById(R.id.register_title)).getText().toString());
		step(r, R.id.phone_number, PHONE, R.id.edit_verify);
		String first = server.smsCode(PHONE);
		// txt_back offers to resend the code; confirming it replaces the first code.
		r.findViewById(R.id.txt_back).performClick();
		Dialog resend = ShadowDialog.getLatestDialog();
		resend.findViewById(R.id.btn_sure).performClick();
		// Waits until a different code has been issued.
		waitFor(() -> !first.equals(server.smsCode(PHONE)));
		step(r, R.id.edit_verify, server.smsCode(PHONE), R.id.input_pwd_edit);
		passwords(r, "xyz789", "xyz789");
		waitFor(r::isFinishing);
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		String pwd = Base64Util.encodeStr(Base64Util.encodeStr("xyz789"));
		// Status 0 means the new password logs in.
		assertEquals(0, post("login", "phone_number", PHONE, "password", pwd).getInt("status"));
	}

	@Test
	public void malformedPhoneWrongCodeShortOrUnrepeatedPasswordAreRefused() throws Exception {
		RegisterActivity r = open(R.id.ebag_res_login_register_phone);
		((EditText) r.findViewById(R.id.phone_number)).setText("1380000");
		r.findViewById(R.id.btn_used_phone).performClick();
		// The 7-digit number is expected to be refused at once, before any wait.
		assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
		step(r, R.id.phone_number, PHONE, R.id.edit_verify);

		String code = server.smsCode(PHONE);
		ShadowToast.reset();
		((EditText) r.findViewById(R.id.edit_verify)).setText(code.equals("000000") ? "111111" : "000000");
		r.findViewById(R.id.btn_used_phone).performClick();
		assertEquals("验证码错误", toast());
		step(r, R.id.edit_verify, code, R.id.input_pwd_edit);

		// Five characters fall below the 6 to 16 rule.
		passwords(r, "abc12", "abc12");
		assertEquals("密码须为6-16位字母或数字", ShadowToast.getTextOfLatestToast());
		passwords(r, "abc123", "abc124");
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		// After the refused passwords no account exists for the phone, so the login returns 404.
		assertEquals(404, post("login", "phone_number", PHONE, "password", "x").getInt("status"));
	}
}
