/*
 * Sends a click on the TPO56 screen's back control to the activity's normal back handling.
 */
package com.jalvovio.ui;

import android.view.View;

class Tpo56BackClickListener implements View.OnClickListener {
    final TPO56Activity activity;

    Tpo56BackClickListener(final TPO56Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
