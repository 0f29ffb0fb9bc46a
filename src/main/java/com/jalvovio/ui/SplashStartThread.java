/*
 * Decides the splash outcome off the main thread, replying to updateHandler.
 */
package com.jalvovio.ui;

import com.jalvovio.student.utils.FileUtil;

/**
 * 启动屏幕的自动启动线程
 */

class SplashStartThread extends Thread {

	final SplashScreenActivity activity;

	SplashStartThread(SplashScreenActivity activity) {//构造函数
		this.activity = activity;
	}

	/**
	 * No is_first_start preference sends 3002 at once. Otherwise it waits 1 s and sends 3001. An
	 * interrupted sleep sends nothing.
	 */
	public void run() {
		try {
			//读取首次登陆，若为空
			if (FileUtil.getPreferences(activity, "is_first_start") == null) {
				//首次启动
				activity.updateHandler.obtainMessage(3002).sendToTarget();
			} else {
				//线程执行停1s
				sleep(1000L);
				activity.updateHandler.obtainMessage(3001).sendToTarget();
			}
		} catch (Exception exception) {
		}
	}
}
