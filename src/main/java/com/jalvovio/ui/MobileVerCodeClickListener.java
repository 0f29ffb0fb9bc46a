/*
 * Requests a verification code for the number typed into etMobile. It stores the number as
 * phoneNum, warns with a toast if LoginUtil.checkMobile rejects it, and otherwise calls getVerCode
 * or getVerCode_FindPassword depending on registerFlag, passing updateHandler.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.EditText;

import com.jalvovio.student.utils.LoginUtil;

class MobileVerCodeClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    private final EditText etMobile;

    MobileVerCodeClickListener(RegisterActivity registerActivity,
                               EditText etMobile) {
        this.registerActivity = registerActivity;
        this.etMobile = etMobile;
    }

    public void onClick(View v) {
        // Stored before validation, so a rejected number still replaces phoneNum;
        // ResendCodeDialogClickListener and VerifyCodeClickListener later use this value.
        registerActivity.phoneNum = etMobile.getText().toString();
        if (!LoginUtil.checkMobile(registerActivity.phoneNum)) {
            registerActivity.showToastRes(R.string.phone_format_warn);
            return;
        }
        // Any flag other than "1", such as "0" from the find-password entry, takes the
        // find-password branch; a null registerFlag throws here.
        if (registerActivity.registerFlag.equals("1")) {
            registerActivity.registerApi.getVerCode(registerActivity.phoneNum, "1",
                    registerActivity.updateHandler);
        } else {
            registerActivity.registerApi.getVerCode_FindPassword(registerActivity.phoneNum,
                    registerActivity.updateHandler);
        }
    }
}
