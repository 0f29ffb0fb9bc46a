/*
 * Message handler for GoldHisActivity, bound to the looper of the thread that creates it: message
 * 4001 calls refreshFragments, and any other what value is ignored.
 */
package com.jalvovio.ui;

import android.os.Handler;
import android.os.Message;

// 练习记录页面的消息处理
class GoldHisHandler extends Handler {
    final GoldHisActivity activity;

    GoldHisHandler(GoldHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4001:
                this.activity.refreshFragments();
                break;
        }
    }
}
