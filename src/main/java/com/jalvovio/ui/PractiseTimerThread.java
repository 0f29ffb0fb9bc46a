/*
 * Ticks while activity.recording stays true. Each pass sends message 700001 to updateHandler,
 * sleeps about 1005 ms, then increments activity.elapsed.
 */
package com.jalvovio.ui;

/**
 * 计时线程
 */

class PractiseTimerThread extends Thread {

	final PractiseActivity activity;

	PractiseTimerThread(PractiseActivity activity) {
		// 初始化父类
		super();
		// 保存Activity引用
		this.activity = activity;
	}

	public void run() {
		super.run();
		try {
			// 录音期间循环
			while (activity.recording) {
				// 发送消息
				activity.updateHandler.obtainMessage(700001).sendToTarget();
				sleep(1005L);
				// The increment follows the sleep, so each message sees elapsed before that second
				// is counted.
				activity.elapsed++;
			}
			return;
		} catch (Exception exception) {
		}
	}
}
