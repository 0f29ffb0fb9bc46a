/*
 * Opens RegisterActivity from the login screen in its find-password mode; LoginActivity is not
 * finished, so it stays in the back stack.
 */
package com.jalvovio.ui;

import android.view.View;

class LoginFindPasswordClickListener implements View.OnClickListener {

    final LoginActivity loginActivity;

    LoginFindPasswordClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void onClick(View view) {
        // Flag "0" makes the register listeners call getVerCode_FindPassword.
        RegisterActivity.launch(loginActivity, "0");
    }
}
