/*
 * Checks the typed code's format with LoginUtil.checkVerCode and shows a warning toast if it
 * fails. Otherwise it sends phoneNum and the code to registerApi.verifyVerCode, passing
 * updateHandler.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.EditText;

import com.jalvovio.student.utils.LoginUtil;

class VerifyCodeClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    private final EditText etCode;

    VerifyCodeClickListener(RegisterActivity registerActivity,
                            EditText etCode) {
        this.registerActivity = registerActivity;
        this.etCode = etCode;
    }

    public void onClick(View v) {
        String verCode = etCode.getText().toString();
        if (!LoginUtil.checkVerCode(verCode)) {
            registerActivity.showToastRes(R.string.ver_warn);
        } else {
            // The code is paired with phoneNum from the earlier request step, so that step must
            // have stored a number first.
            registerActivity.registerApi.verifyVerCode(registerActivity.phoneNum, verCode,
                    registerActivity.updateHandler);
        }
    }
}
