/*
 * Runnable that toggles LoginActivity's soft keyboard with no check of the window's soft input
 * mode, unlike LoginKeyboardClickListener.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class LoginShowKeyboardRunnable implements Runnable {

    final LoginActivity loginActivity;

    LoginShowKeyboardRunnable(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void run() {
        ((InputMethodManager) loginActivity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
