/*
 * Loops while maxRecordSeconds is below goldHis.voice_length + 15 and running holds. Each pass
 * sleeps one second, posts 4004 and adds one. At the end it posts 4005 and sets maxRecordSeconds
 * back to 15.
 */
package com.jalvovio.ui;

// Ticks once a second until the recording limit is reached or recording stops.
class RecordProgressThread extends Thread {

    final GoldRecordActivity activity;

    RecordProgressThread(GoldRecordActivity activity) {
        this.activity = activity;
    }

    public void run() {
        super.run();
        while (activity.maxRecordSeconds < activity.goldHis.voice_length + 15 && activity.running) {
            try {
                sleep(1000);
                activity.updateHandler.obtainMessage(4004).sendToTarget();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Added after the sleep, even after an interrupt; starting from 15 with voice_length
            // 45, the limit is 60 and the loop makes 45 passes.
            activity.maxRecordSeconds = activity.maxRecordSeconds + 1;
        }
        activity.updateHandler.obtainMessage(4005).sendToTarget();
        activity.maxRecordSeconds = 15;
    }
}
