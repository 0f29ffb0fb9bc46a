/*
 * Dismisses the AlertDialog given at construction when any view it is attached to is clicked; the
 * stored RegisterActivity is not touched by onClick.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    private final AlertDialog codeDialog;

    DismissDialogClickListener(RegisterActivity registerActivity,
                               AlertDialog codeDialog) {
        this.registerActivity = registerActivity;
        this.codeDialog = codeDialog;
    }

    public void onClick(View v) {
        codeDialog.dismiss();
    }
}
