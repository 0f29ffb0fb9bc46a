/*
 * Background timer for GoldActivity. Each pass adds one to prepareTime, idles while paused, sleeps
 * responseTimeMillis and posts message 4004. It stops once prepareTime reaches limit or running is
 * cleared, then posts 4005 and sets prepareTime back to the topic's prepare_time.
 */
package com.jalvovio.ui;

class GoldCountdownThread extends Thread {

    final GoldActivity goldActivity;
    private final int limit;

    GoldCountdownThread(GoldActivity activity, int limit) {
        goldActivity = activity;
        this.limit = limit;
    }

    public void run() {
        super.run();
        while (goldActivity.prepareTime < limit
                && goldActivity.running) {
            // Incremented before the sleep, so with prepareTime 0 and limit 3 exactly three 4004
            // messages are posted, if nothing interrupts.
            goldActivity.prepareTime = goldActivity.prepareTime + 1;
            try {
                // Wait here while playback is paused.
                while (goldActivity.paused) {
                    // Polls every 500 ms; an interrupt here skips the rest of the pass, including
                    // its 4004 post.
                    sleep(500L);
                }
                sleep(goldActivity.responseTimeMillis);
                goldActivity.updateHandler.obtainMessage(4004).sendToTarget();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        goldActivity.updateHandler.obtainMessage(4005).sendToTarget();
        // Reset after the final 4005 so the next countdown starts again from prepare_time.
        goldActivity.prepareTime = goldActivity.topic.prepare_time;
    }
}
