/*
 * Opens the gold history screen from the TPO order screen when the bound view is clicked.
 */
package com.jalvovio.ui;

import android.view.View;

class TpoOrderGoldHisListener implements View.OnClickListener {
    final TPOOrderActivity activity;

    TpoOrderGoldHisListener(final TPOOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GoldHisActivity.start(activity);
    }
}
