/*
 * Star-rating click handler for level one. It sets the activity's displayCount to 1, paints the
 * first of five star icons filled and paints the other four gray.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

class MyRevisersDetailLevel1Listener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;
    /**
     * The five icons are kept in order from the first star to the fifth. Passing them in another
     * order would fill the wrong star.
     */
    private final ImageView iconOne;
    private final ImageView iconTwo;
    private final ImageView iconThree;
    private final ImageView iconFour;
    private final ImageView iconFive;

    MyRevisersDetailLevel1Listener(final MyRevisersDetailActivity activity, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive) {
        this.activity = activity;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    @Override
    public void onClick(View view) {
        // displayCount holds the chosen rating. The Level2 and Level3 listeners store 2 and 3 and
        // fill that many stars, so after any of them runs the stored count matches the filled
        // stars.
        activity.displayCount = 1;
        iconOne.setBackgroundDrawable(activity
                .getResources().getDrawable(
                        R.drawable.star));
        // The stars above the rating are reset to gray explicitly. Choosing one star after three
        // therefore clears the second and third.
        iconTwo
                .setBackgroundDrawable(activity.getResources()
                        .getDrawable(
                                R.drawable.star_gray));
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
