/*
 * Runs once after the practice screen lays out. It places the record button and its tips by using
 * the combined measured height of the time bar and the title button, then applies the margins.
 */
package com.jalvovio.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class PractiseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PractiseActivity activity;

    PractiseLayoutListener(final PractiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed before any layout params change, because setLayoutParams starts
        // another layout pass that would call this method again.
        activity.findViewById(R.id.time_bar).getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
        RelativeLayout.LayoutParams ip = (RelativeLayout.LayoutParams) activity
                .findViewById(R.id.record)
                .getLayoutParams();
        int height = activity.findViewById(R.id.time_bar).getMeasuredHeight()
                + activity.findViewById(R.id.title_button).getMeasuredHeight();
        // Example: a 60 px bar and a 90 px title give 150. If dpToPx(40) returns 80, the record
        // button gets a top margin of 70 px.
        ip.setMargins(0, height - activity.dpToPx(40.0F), 0, 0);
        activity.findViewById(R.id.record)
                .setLayoutParams(ip);

        ip = (RelativeLayout.LayoutParams) activity.findViewById(
                R.id.record_tips).getLayoutParams();
        // The tips use 25 dp instead of 40 dp, so they sit lower than the record button; in the
        // same example with dpToPx(25) at 50, the margin is 100 px.
        ip.setMargins(0, height - activity.dpToPx(25.0F), 0, 0);
        activity.findViewById(R.id.record_tips).setLayoutParams(ip);
    }
}
