/*
 * Provides an empty cancel handler for the order confirmation dialog, so cancelling closes it
 * without sending an order.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/** 点击取消时的监听器，不做处理。 */
class OrderCancelListener implements OnClickListener {

    final ConsumeFishClickListener holder;

    OrderCancelListener(ConsumeFishClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
