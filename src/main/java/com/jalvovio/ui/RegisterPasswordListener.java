/*
 * Validates the two password fields and, if both checks pass, stores the password on the activity
 * and sends it for the registering phone number.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.jalvovio.student.utils.LoginUtil;

/** 提交密码时的点击监听器。 */
class RegisterPasswordListener implements OnClickListener {

	final RegisterActivity activity;
	private final EditText passwordInput;
	private final EditText confirmInput;

	RegisterPasswordListener(RegisterActivity activity,
			EditText passwordInput, EditText confirmInput) {
		this.activity = activity;
		this.passwordInput = passwordInput;
		this.confirmInput = confirmInput;
	}

	public void onClick(View v) {
		String password = passwordInput.getText().toString();
		String confirm = confirmInput.getText().toString();
		// The first failing check picks the toast: checkPassword's error comes before the mismatch
		// error, and nothing is sent on failure.
		if (!LoginUtil.checkPassword(password)) {
			activity.showToastRes(R.string.enter_password_length_error);
		} else if (!LoginUtil.checkPasswordInconsistent(password, confirm)) {
			activity.showToastRes(R.string.enter_password_inconsistent);
		} else {
			// The password is kept on the activity before the request; the reply goes to
			// updateHandler.
			activity.password = password;
			activity.registerApi.setPassword(activity.phoneNum,
					password, activity.updateHandler);
		}
	}
}
