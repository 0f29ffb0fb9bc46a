/*
 * Sends a button tap to GoldActivity.onBackPressed, so it takes the same path as the back key.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldBackClickListener implements View.OnClickListener {

    final GoldActivity goldActivity;

    GoldBackClickListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View v) {
        goldActivity.onBackPressed();
    }

}
