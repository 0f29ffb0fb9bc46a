/*
 * Sends a click on the question screen's back control to the activity's normal back handling.
 */
package com.jalvovio.ui;

import android.view.View;

class QuestionViewBackListener implements View.OnClickListener {
    final QuestionViewActivity activity;

    QuestionViewBackListener(final QuestionViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
