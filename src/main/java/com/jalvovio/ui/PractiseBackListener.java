/*
 * Sends a click on the practice screen's back control to the activity's normal back handling.
 */
package com.jalvovio.ui;

import android.view.View;

class PractiseBackListener implements View.OnClickListener {
    final PractiseActivity activity;

    PractiseBackListener(final PractiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
