package com.jalvovio.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LoginKeyboardClickListener implements View.OnClickListener {

    final LoginActivity loginActivity;

    LoginKeyboardClickListener(LoginActivity loginactivity) {
        loginActivity = loginactivity;
    }

    public void onClick(View view) {
        // Toggles only when softInputMode is 0. Flags 0 and 2 mean no show flag and
        // HIDE_NOT_ALWAYS.
        if (loginActivity.getWindow().getAttributes().softInputMode == 0) {
            ((InputMethodManager) loginActivity.getApplicationContext().getSystemService("input_method")).toggleSoftInput(0, 2);
        }
    }
}
