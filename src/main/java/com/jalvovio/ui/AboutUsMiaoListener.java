/*
 * Click handler that starts AboutMiaoActivity from the held AbouteUsActivity; the clicked view
 * argument is not read.
 */
package com.jalvovio.ui;

import android.view.View;

// 关于喵咪回调事件
class AboutUsMiaoListener implements View.OnClickListener {
    final AbouteUsActivity activity;

    AboutUsMiaoListener(AbouteUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutMiaoActivity.start(this.activity);
    }
}
