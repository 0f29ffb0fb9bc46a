package com.jalvovio.ui;

import android.view.inputmethod.InputMethodManager;

class LoginShowKeyboardRunnable implements Runnable {

    final LoginActivity loginActivity;

    LoginShowKeyboardRunnable(LoginActivity loginactivity) {
        loginActivity = loginactivity;
    }

    /**
     * Toggles unconditionally, without the softInputMode check the click listeners use.
     */
    public void run() {
        ((InputMethodManager) loginActivity.getApplicationContext().getSystemService("input_method")).toggleSoftInput(0, 2);
    }
}
