/*
 * Drives a prepare-then-answer timer for GoldActivity: elapsedSeconds counts ticks of
 * responseTimeMillis up to prepare_time plus response_time, posting 4002 to updateHandler on ticks
 * and 4003 once the loop ends. At the prepare boundary it posts 60002 and pauses itself until
 * another thread calls resumeTimer.
 */
package com.jalvovio.ui;

// 定时器
class TimedAnswerThread extends Thread {
    final GoldActivity activity;
    /**
     * volatile so the polling loop in run sees the false written by resumeTimer from another
     * thread.
     */
    private volatile boolean paused = false;

    public TimedAnswerThread(GoldActivity activity) {
        this.activity = activity;
    }

    private Object lock = new Object();

    private void waitIfPaused() {
        synchronized (lock) {
            if (paused) {
                try {
                    lock.wait();
                } catch (Exception e) {
                }
            }
        }
    }

    public void pause() {
        synchronized (lock) {
            paused = true;
        }
    }

    public void resumeTimer() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        super.run();
        // When finished is true the preparation phase is skipped by starting at prepare_time + 1;
        // finished is then cleared. With prepare_time 15 and response_time 45 the loop runs from
        // 16 until elapsedSeconds reaches 60.
        if (!this.activity.finished)
            this.activity.elapsedSeconds = 0;
        else
            this.activity.elapsedSeconds = this.activity.topic.prepare_time + 1;
        this.activity.finished = false;
        while (this.activity.elapsedSeconds < this.activity.topic.prepare_time
                + this.activity.topic.response_time && this.activity.running) {
            try {
                if (this.activity.elapsedSeconds == this.activity.topic.prepare_time + 1) {
                    this.activity.updateHandler.obtainMessage(4002).sendToTarget();
                }
                sleep(this.activity.responseTimeMillis);
                this.activity.updateHandler.obtainMessage(4002).sendToTarget();
                // At elapsedSeconds == prepare_time it posts 60002, then pause() sets paused so
                // the 500 ms sleep loop below holds until resumeTimer; waitIfPaused blocks here
                // only if paused was already set.
                if (this.activity.elapsedSeconds == this.activity.topic.prepare_time) {
                    this.activity.updateHandler.obtainMessage(60002).sendToTarget();
                    waitIfPaused();
                    this.pause();
                }

                while (this.paused) {
                    sleep(500);
                }

                this.activity.elapsedSeconds++;
                if (this.activity.elapsedSeconds == this.activity.topic.prepare_time + this.activity.topic.response_time) {
                    this.activity.updateHandler.obtainMessage(4002).sendToTarget();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // time up
        this.activity.updateHandler.obtainMessage(4003).sendToTarget();
    }
}
