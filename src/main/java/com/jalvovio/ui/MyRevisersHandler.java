/*
 * Dispatches messages for MyRevisersActivity by what: the GOLD_GET_ALL_REVISERS result passes
 * msg.obj to handleRevisersResponse, 4001 reloads the fragments, 5001 refreshes them, and other
 * codes are ignored.
 */
package com.jalvovio.ui;

import android.os.Handler;
import android.os.Message;

import com.zensatia.sdk.Constants;

// 批改列表页面的消息处理
class MyRevisersHandler extends Handler {
    final MyRevisersActivity activity;

    MyRevisersHandler(MyRevisersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case Constants.GOLD_GET_ALL_REVISERS:
                this.activity.handleRevisersResponse(msg.obj);
                break;
            case 4001:
                this.activity.reloadFragments();
                break;
            case 5001:
                this.activity.refreshFragments();
                break;
        }
    }
}
