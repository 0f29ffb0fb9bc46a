/*
 * Opens RegisterActivity from the login screen in register mode, the mode in which the
 * code-request listeners call getVerCode.
 */
package com.jalvovio.ui;

import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {

    final LoginActivity loginActivity;

    LoginRegisterClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void onClick(View view) {
        // Passes flag "1" (register). LoginFindPasswordClickListener passes "0".
        RegisterActivity.launch(loginActivity, "1");
    }
}
