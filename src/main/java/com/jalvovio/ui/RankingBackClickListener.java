/*
 * Sends a tap to RankingDetailActivity.onBackPressed, giving the button the same effect as the
 * back key.
 */
package com.jalvovio.ui;

import android.view.View;

class RankingBackClickListener implements View.OnClickListener {

    final RankingDetailActivity rankingActivity;

    RankingBackClickListener(RankingDetailActivity rankingActivity) {
        this.rankingActivity = rankingActivity;
    }

    public void onClick(View v) {
        rankingActivity.onBackPressed();
    }

}
