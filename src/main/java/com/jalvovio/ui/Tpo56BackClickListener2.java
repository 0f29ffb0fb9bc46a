package com.jalvovio.ui;

import android.view.View;

/**
 * A second back control with the same effect as the system back key.
 */
class Tpo56BackClickListener2 implements View.OnClickListener {
    final TPO56Activity activity;

    Tpo56BackClickListener2(final TPO56Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
