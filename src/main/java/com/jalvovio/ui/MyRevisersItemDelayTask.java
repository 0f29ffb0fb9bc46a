/*
 * Runnable posted after a reviser's detail screen opens; when it runs, it asks the owning fragment
 * to refresh its list.
 */
package com.jalvovio.ui;

class MyRevisersItemDelayTask implements Runnable {
    final MyRevisersItemClickListener parent;

    MyRevisersItemDelayTask(final MyRevisersItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.refreshList();
    }
}
