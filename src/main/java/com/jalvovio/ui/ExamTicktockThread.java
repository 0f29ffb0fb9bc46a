/*
 * Counts preparation time down: while isPreparing holds, each pass sleeps tickMillis, then
 * decrements preparationRemaining and posts message 60004 to updateHandler, so the first decrement
 * comes one tick after start.
 */
package com.jalvovio.ui;

// 准备时间计时线程
class ExamTicktockThread extends Thread {
    final ExamActivity activity;

    ExamTicktockThread(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        while (this.activity.isPreparing) {
            try {
                sleep(this.activity.tickMillis);
                this.activity.preparationRemaining--;
                this.activity.updateHandler.obtainMessage(60004).sendToTarget();
            } catch (Exception e) {
            }
        }
    }
}
