/*
 * Dismisses PractiseActivity's messageDialog and then calls onBackPressed, in that order, so
 * leaving follows the back-key path.
 */
package com.jalvovio.ui;

import android.view.View;

class PractiseExitClickListener implements View.OnClickListener {

    final PractiseActivity practiseActivity;

    PractiseExitClickListener(PractiseActivity practiseActivity) {
        this.practiseActivity = practiseActivity;
    }

    public void onClick(View v) {
        practiseActivity.messageDialog.dismiss();
        practiseActivity.onBackPressed();
    }

}
