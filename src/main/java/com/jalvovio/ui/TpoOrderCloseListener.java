/*
 * Closes the TPO order screen by finishing its activity when the bound view is clicked.
 */
package com.jalvovio.ui;

import android.view.View;

class TpoOrderCloseListener implements View.OnClickListener {
    final TPOOrderActivity activity;

    TpoOrderCloseListener(final TPOOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
