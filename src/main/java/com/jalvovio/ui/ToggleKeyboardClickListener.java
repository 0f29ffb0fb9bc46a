/*
 * Toggles RegisterActivity's soft keyboard on tap, with the same check and call as
 * RegisterToggleKeyboardClickListener.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    ToggleKeyboardClickListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    /**
     * SOFT_INPUT_ADJUST_UNSPECIFIED is 0 and the full mode is compared, so a window with, say,
     * SOFT_INPUT_ADJUST_RESIZE set never toggles.
     */
    public void onClick(View view) {
        // Toggles only when softInputMode is unspecified. Show flag 0 means no show flag.
        if (registerActivity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
            ((InputMethodManager) registerActivity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
