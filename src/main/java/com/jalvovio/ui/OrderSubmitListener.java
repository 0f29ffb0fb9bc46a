/*
 * Submits one batch charge for the adapter's records when the order dialog is confirmed, then
 * shows a progress dialog while the request runs.
 */
package com.jalvovio.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.jalvovio.student.utils.FileUtil;

/** 确认后提交订单的监听器。 */
class OrderSubmitListener implements OnClickListener {

    final ConsumeFishClickListener holder;

    OrderSubmitListener(ConsumeFishClickListener holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        String userId = FileUtil.getPreferences(holder.activity, "user_id");
        String phoneNum = FileUtil.getPreferences(holder.activity, "phone_num");
        // User id and phone number come from stored preferences, record ids and titles from the
        // same adapter, and the reply goes to updateHandler.
        holder.activity.goldApi.audioCharges(userId,  phoneNum, holder.activity.adapter.getRecordIds(), holder.activity.adapter.getTitles(), holder.activity.updateHandler);
        // Keeping the dialog in the activity's progressDialog field makes it reachable outside
        // this listener.
        holder.activity.progressDialog = ProgressDialog.show(holder.activity,
                "提交订单", "订单提交中，请稍后……");
        holder.activity.progressDialog.show();
    }
}
