/*
 * Sends a click on the ranking detail's back control to the activity's normal back handling.
 */
package com.jalvovio.ui;

import android.view.View;

class RankingDetailBackListener implements View.OnClickListener {
    final RankingDetailActivity activity;

    RankingDetailBackListener(final RankingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
