/*
 * Star-rating click handler for level three. It sets the activity's displayCount to 3, paints the
 * first three of five star icons filled and paints the last two gray.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

class MyRevisersDetailLevel3Listener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;
    /**
     * The icons must be passed from the first star to the fifth, since each field stands for a
     * fixed position.
     */
    private final ImageView iconOne;
    private final ImageView iconTwo;
    private final ImageView iconThree;
    private final ImageView iconFour;
    private final ImageView iconFive;

    MyRevisersDetailLevel3Listener(final MyRevisersDetailActivity activity, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive) {
        this.activity = activity;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    @Override
    public void onClick(View view) {
        // The count set here always matches the three stars filled below.
        activity.displayCount = 3;
        iconOne.setBackgroundDrawable(activity
                .getResources().getDrawable(
                        R.drawable.star));
        iconTwo.setBackgroundDrawable(activity
                .getResources().getDrawable(
                        R.drawable.star));
        iconThree.setBackgroundDrawable(activity
                .getResources().getDrawable(
                        R.drawable.star));
        // Stars four and five are reset to gray, so moving down from a four- or five-star choice
        // clears them.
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
