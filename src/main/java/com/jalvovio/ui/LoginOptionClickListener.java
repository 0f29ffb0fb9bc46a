/*
 * Sends the tap to LoginActivity.attemptLogin and adds no input checks of its own.
 */
package com.jalvovio.ui;

import android.view.View;

class LoginOptionClickListener implements View.OnClickListener {

    final LoginActivity loginActivity;

    LoginOptionClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void onClick(View view) {
        loginActivity.attemptLogin();
    }
}
