package com.jalvovio.ui;

// 回答时间倒计时线程
class ExamCountdownThread extends Thread {
    final ExamActivity activity;

    ExamCountdownThread(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        // Each pass decrements responseRemaining, posts 60005 and then sleeps tickMillis,
        // so the first tick fires at once, before any sleep.
        while (this.activity.isResponding) {
            try {
                this.activity.responseRemaining--;
                this.activity.updateHandler.obtainMessage(60005).sendToTarget();
                sleep(this.activity.tickMillis);
            } catch (Exception e) {
            }
        }
    }
}
