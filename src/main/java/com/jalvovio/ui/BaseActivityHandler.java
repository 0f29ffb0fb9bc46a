/*
 * Handler that catches the two codes the download thread posts and closes the activity's progress
 * dialog for either one; every other message goes to the activity's own handleMessage.
 */
package com.jalvovio.ui;

import android.os.Handler;
import android.os.Message;

class BaseActivityHandler extends Handler {
    final BaseActivity activity;

    BaseActivityHandler(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100001) {
            // The null and isShowing checks stop dismiss from running when no dialog exists or it
            // is already closed.
            if (activity.progressDialog != null
                    && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        } else if (msg.what == 1000002) {
            if (activity.progressDialog != null
                    && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        } else {
            activity.handleMessage(msg);
        }
    }
}
