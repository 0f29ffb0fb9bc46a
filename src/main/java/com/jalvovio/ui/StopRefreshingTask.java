/*
 * Turns off the refreshing indicator of the holder activity's refreshView when this Runnable runs.
 */
package com.jalvovio.ui;

/** 结束刷新状态的任务。 */
class StopRefreshingTask implements Runnable {

    final ScrollEndRefreshListener holder;

    StopRefreshingTask(ScrollEndRefreshListener holder) {
        this.holder = holder;
    }

    public void run() {
        holder.activity.refreshView.setRefreshing(false);
    }
}
