/*
 * Click handler that opens the chart screen through MyChartActivity.launch, passing the held
 * GoldRecordActivity as context.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldRecordChartListener implements View.OnClickListener {
    final GoldRecordActivity activity;

    GoldRecordChartListener(GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyChartActivity.launch(activity);
    }
}
