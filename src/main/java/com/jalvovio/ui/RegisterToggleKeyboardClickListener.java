package com.jalvovio.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class RegisterToggleKeyboardClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    RegisterToggleKeyboardClickListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View view) {
        // Same rule as ToggleKeyboardClickListener: toggles only when softInputMode is 0. Flag 2
        // is HIDE_NOT_ALWAYS.
        if (registerActivity.getWindow().getAttributes().softInputMode == 0)
            ((InputMethodManager) registerActivity.getApplicationContext().getSystemService("input_method")).toggleSoftInput(0, 2);
    }

}
