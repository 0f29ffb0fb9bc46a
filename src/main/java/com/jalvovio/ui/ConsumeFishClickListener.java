/*
 * Handles the consume button on the chart screen. It compares the cost of the selected items with
 * the user's coin count, then either opens payment or asks for confirmation in a dialog. The
 * dialog's buttons hand this listener to the order submit and cancel listeners.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;

class ConsumeFishClickListener implements View.OnClickListener {
    final MyChartActivity activity;

    ConsumeFishClickListener(final MyChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With more coins due (10 per item) than held, the user goes to payment instead. With nothing
        // selected, the click does nothing.
        if (activity.selectedCount * 10 > activity.coinCount) {
            // Payment gets the number of record ids in the adapter, not the selected count.
            // Example: 3 selected against 25 coins gives 30 > 25, so this branch runs.
            PayActivity.start(activity, activity.adapter.getRecordIds().length);

        } else if (activity.selectedCount != 0) {
            // The message shows the same cost the check used, selectedCount times 10, so 2 items
            // ask for 20.
            new AlertDialog.Builder(activity)
                    .setTitle("消耗小鱼干")
                    .setMessage(
                            "主人，我将吃掉" + activity.selectedCount * 10
                                    + "个小鱼干，你愿意吗？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("愿意", new OrderSubmitListener(this))
                    .setNegativeButton("不愿意", new OrderCancelListener(this))
                    .show();
        }
    }
}
