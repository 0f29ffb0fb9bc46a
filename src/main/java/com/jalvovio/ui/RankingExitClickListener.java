/*
 * Exit button handler that calls RankingDetailActivity.onBackPressed, the same as the back key.
 */
package com.jalvovio.ui;

import android.view.View;

class RankingExitClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingExitClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
        rankingActivity.onBackPressed();
    }

}
