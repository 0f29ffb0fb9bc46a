/*
 * Close-button handler: it stops the activity's player with DoStop before calling finish, so
 * playback is stopped before the screen goes away.
 */
package com.jalvovio.ui;

import android.view.View;

// 关闭按钮回调事件
class GoldHisCloseListener implements View.OnClickListener {
    final GoldHisActivity activity;

    GoldHisCloseListener(GoldHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.player.DoStop();
        this.activity.finish();
    }
}
