/*
 * Moves RegisterActivity to its verification step through showVerifyStep; this listener holds no
 * logic of its own.
 */
package com.jalvovio.ui;

import android.view.View;

class RegisterOptionClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    RegisterOptionClickListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        registerActivity.showVerifyStep();
    }
}
