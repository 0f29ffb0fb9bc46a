package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 将点击转发给折叠按钮的监听器。 */
class MyChartClickListener implements OnClickListener {

    final MyChartActivity activity;

    MyChartClickListener(MyChartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // performClick sends the tap through mychart_all's own listener, so both paths share
        // one tag state.
        activity.findViewById(R.id.mychart_all).performClick();
    }
}
