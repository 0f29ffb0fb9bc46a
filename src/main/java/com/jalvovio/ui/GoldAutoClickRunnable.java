/*
 * Runnable that taps the action button in code, so whatever click listener is attached to it runs.
 */
package com.jalvovio.ui;

class GoldAutoClickRunnable implements Runnable {

    final GoldActivity goldActivity;

    GoldAutoClickRunnable(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void run() {
        goldActivity.actionButton.performClick();
    }
}
