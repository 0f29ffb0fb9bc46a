/*
 * Return button handler that calls GoldActivity.onBackPressed, the same path as the back key.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldReturnClickListener implements View.OnClickListener {

    final GoldActivity goldActivity;

    GoldReturnClickListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View v) {
        goldActivity.onBackPressed();
    }

}
