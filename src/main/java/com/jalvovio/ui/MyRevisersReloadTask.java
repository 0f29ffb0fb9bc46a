package com.jalvovio.ui;

/** 调用加载数据的任务。 */
class MyRevisersReloadTask implements Runnable {

    final MyRevisersReloadedItemClickListener holder;

    MyRevisersReloadTask(MyRevisersReloadedItemClickListener holder) {
        this.holder = holder;
    }

    /**
     * Calls loadList on the holder's fragment whenever this task runs.
     */
    public void run() {
        holder.fragment.loadList();
    }
}
