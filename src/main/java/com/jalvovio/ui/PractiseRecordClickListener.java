/*
 * Forwards a click to the practise_record_play view with performClick, so this control runs the
 * same handler as that view.
 */
package com.jalvovio.ui;

import android.view.View;

class PractiseRecordClickListener implements View.OnClickListener {
    final PractiseActivity activity;

    PractiseRecordClickListener(final PractiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.practise_record_play).performClick();
    }
}
