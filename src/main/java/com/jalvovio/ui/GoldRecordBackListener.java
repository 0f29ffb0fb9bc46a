/*
 * Click handler that routes a view click to the held GoldRecordActivity's onBackPressed, acting
 * like the system back key.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldRecordBackListener implements View.OnClickListener {
    final GoldRecordActivity activity;

    GoldRecordBackListener(GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
