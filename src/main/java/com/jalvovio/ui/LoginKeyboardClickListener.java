/*
 * Toggles the soft keyboard for LoginActivity on tap, but only when the window's softInputMode
 * field equals SOFT_INPUT_ADJUST_UNSPECIFIED.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

class LoginKeyboardClickListener implements View.OnClickListener {

    final LoginActivity loginActivity;

    LoginKeyboardClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * SOFT_INPUT_ADJUST_UNSPECIFIED is 0 and the whole field is compared, so any state or adjust
     * bit set for the window stops the toggle; HIDE_NOT_ALWAYS leaves up a keyboard the user
     * opened explicitly.
     */
    public void onClick(View view) {
        // Toggles only when softInputMode is unspecified, with no show flag.
        if (loginActivity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED) {
            ((InputMethodManager) loginActivity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
