/*
 * Toggles the soft keyboard only when the window's soft input mode is still
 * SOFT_INPUT_ADJUST_UNSPECIFIED; with any other mode the tap does nothing.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/** 软键盘模式未指定时切换软键盘的监听器。 */
class RegisterSoftInputListener implements OnClickListener {

    final RegisterActivity activity;

    RegisterSoftInputListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard if hidden and hides it if shown; HIDE_NOT_ALWAYS
            // keeps it up if it was forced open.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
