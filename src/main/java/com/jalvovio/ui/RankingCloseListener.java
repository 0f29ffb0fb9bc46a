/*
 * Closes the ranking screen by finishing its activity when the bound view is clicked.
 */
package com.jalvovio.ui;

import android.view.View;

class RankingCloseListener implements View.OnClickListener {
    final RankingActivity activity;

    RankingCloseListener(final RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
