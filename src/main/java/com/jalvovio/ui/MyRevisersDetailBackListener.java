/*
 * Click handler that routes a view click to the held MyRevisersDetailActivity's onBackPressed,
 * acting like the system back key.
 */
package com.jalvovio.ui;

import android.view.View;

// 返回按钮回调事件
class MyRevisersDetailBackListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersDetailBackListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
