/*
 * Handles the decline button of the fish-food charge dialog with an empty body, so declining
 * closes the dialog without charging.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

/** 点击不愿意时的监听器。 */
class PractiseFishFoodCancelListener implements
        android.content.DialogInterface.OnClickListener {

    final PractiseFishFoodDialogListener owner;

    PractiseFishFoodCancelListener(PractiseFishFoodDialogListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
