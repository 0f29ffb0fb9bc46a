/*
 * Star-rating click handler for level two. It sets the activity's displayCount to 2, paints the
 * first two of five star icons filled and paints the last three gray.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

class MyRevisersDetailLevel2Listener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;
    /**
     * The icons must be passed from the first star to the fifth, because each field maps to a
     * fixed position in the row.
     */
    private final ImageView iconOne;
    private final ImageView iconTwo;
    private final ImageView iconThree;
    private final ImageView iconFour;
    private final ImageView iconFive;

    MyRevisersDetailLevel2Listener(final MyRevisersDetailActivity activity, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive) {
        this.activity = activity;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    @Override
    public void onClick(View view) {
        // The stored count always equals the number of stars painted filled below, which keeps the
        // rating and the display in step.
        activity.displayCount = 2;
        iconOne.setBackgroundDrawable(activity
                .getResources().getDrawable(
                        R.drawable.star));
        iconTwo.setBackgroundDrawable(activity
                .getResources().getDrawable(
                        R.drawable.star));
        // Gray is reapplied to stars three to five, so dropping from a higher rating to two clears
        // the upper stars.
        iconThree
                .setBackgroundDrawable(activity.getResources()
                        .getDrawable(
                                R.drawable.star_gray));
        iconFour
                .setBackgroundDrawable(activity.getResources()
                        .getDrawable(
                                R.drawable.star_gray));
        iconFive
                .setBackgroundDrawable(activity.getResources()
                        .getDrawable(
                                R.drawable.star_gray));
    }
}
