/*
 * Click handler that opens the chart screen through MyChartActivity.launch, passing the held
 * GoldHisActivity as context.
 */
package com.jalvovio.ui;

import android.view.View;

// 图表按钮回调事件

class GoldHisChartListener implements View.OnClickListener {
    final GoldHisActivity activity;

    GoldHisChartListener(GoldHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyChartActivity.launch(activity);
    }
}
