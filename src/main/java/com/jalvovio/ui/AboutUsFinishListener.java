/*
 * Click handler that closes the held AbouteUsActivity by calling its finish method; it needs no
 * other state.
 */
package com.jalvovio.ui;

import android.view.View;

// 关闭页面回调事件
class AboutUsFinishListener implements View.OnClickListener {
    final AbouteUsActivity activity;

    AboutUsFinishListener(AbouteUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
