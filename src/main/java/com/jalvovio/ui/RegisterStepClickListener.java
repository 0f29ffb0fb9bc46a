/*
 * Returns RegisterActivity to its phone-number step through showPhoneStep; nothing is read or
 * changed here.
 */
package com.jalvovio.ui;

import android.view.View;

class RegisterStepClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    RegisterStepClickListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        registerActivity.showPhoneStep();
    }
}
