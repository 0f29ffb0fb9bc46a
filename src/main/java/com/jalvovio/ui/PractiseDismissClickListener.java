/*
 * Dismisses PractiseActivity's confirmDialog on tap and nothing more; the dialog must already
 * exist.
 */
package com.jalvovio.ui;

import android.view.View;

class PractiseDismissClickListener implements View.OnClickListener {

    final PractiseActivity practiseActivity;

    PractiseDismissClickListener(PractiseActivity practiseActivity) {
        this.practiseActivity = practiseActivity;
    }

    public void onClick(View v) {
        practiseActivity.confirmDialog.dismiss();
    }

}
