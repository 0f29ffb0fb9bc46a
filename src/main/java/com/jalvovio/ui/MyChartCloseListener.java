/*
 * Closes MyChartActivity when its bound view is tapped, by calling finish on the stored activity.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 点击关闭时退出当前页面的监听器。 */
class MyChartCloseListener implements OnClickListener {

    final MyChartActivity activity;

    MyChartCloseListener(MyChartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
