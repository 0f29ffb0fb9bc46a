package com.jalvovio.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    ToggleKeyboardClickListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View view) {
        // Toggles only when softInputMode is 0. Flags 0 and 2 mean no show flag and
        // HIDE_NOT_ALWAYS.
        if (registerActivity.getWindow().getAttributes().softInputMode == 0)
            ((InputMethodManager) registerActivity.getApplicationContext().getSystemService("input_method")).toggleSoftInput(0, 2);
    }
}
