/*
 * Counts down on a background thread: posts 60001 to TPO34Activity's handler, sleeps a second and
 * increments elapsedSeconds until that passes 45 or running is cleared, then posts 60002 only if
 * running is still set.
 */
package com.jalvovio.ui;

class CountdownThread extends Thread {
	final TPO34Activity activity;
	CountdownThread(TPO34Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();
		// 每秒通知一次倒计时，共 45 秒
		while(activity.elapsedSeconds <= 45 && activity.running) {
			try {
				activity.updateHandler.obtainMessage(60001).sendToTarget();
				Thread.sleep(1000);
			} catch(Exception ex) {
			}
			activity.elapsedSeconds++;
		}
		if(activity.running) {
			activity.updateHandler.obtainMessage(60002).sendToTarget();
		}
	}
}
