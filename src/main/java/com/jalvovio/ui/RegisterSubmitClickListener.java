/*
 * Opens RegisterActivity's bottom dialog on tap; its contents are set up by showBottomDialog.
 */
package com.jalvovio.ui;

import android.view.View;

class RegisterSubmitClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    RegisterSubmitClickListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public void onClick(View v) {
        registerActivity.showBottomDialog();
    }
}
