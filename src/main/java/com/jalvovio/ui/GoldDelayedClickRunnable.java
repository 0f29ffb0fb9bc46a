/*
 * Runnable that performs a click on the action button, running its attached listener.
 */
package com.jalvovio.ui;

class GoldDelayedClickRunnable implements Runnable {

    final GoldActivity goldActivity;

    GoldDelayedClickRunnable(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void run() {
        goldActivity.actionButton.performClick();
    }
}
