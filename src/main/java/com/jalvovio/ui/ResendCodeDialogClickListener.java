/*
 * Requests a new verification code for the stored phoneNum from inside the code dialog, choosing
 * getVerCode or getVerCode_FindPassword by registerFlag, then dismisses the dialog.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;

class ResendCodeDialogClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    private final AlertDialog codeDialog;

    ResendCodeDialogClickListener(
            RegisterActivity registerActivity,
            AlertDialog codeDialog) {
        this.registerActivity = registerActivity;
        this.codeDialog = codeDialog;
    }

    public void onClick(View v) {
        // phoneNum is neither re-read nor re-checked here; it is whatever
        // MobileVerCodeClickListener last stored.
        if (registerActivity.registerFlag.equals("1")) {
            registerActivity.registerApi.getVerCode(registerActivity.phoneNum, "1",
                    registerActivity.updateHandler);
        } else {
            registerActivity.registerApi.getVerCode_FindPassword(registerActivity.phoneNum,
                    registerActivity.updateHandler);
        }
        // The dialog closes as soon as the request is sent, without waiting for its result on
        // updateHandler.
        codeDialog.dismiss();
    }
}
