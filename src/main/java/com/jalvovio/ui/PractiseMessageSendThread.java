/*
 * Converts every <br> in the text to a newline on a separate thread and posts the result to
 * updateHandler under message code 800001.
 */
package com.jalvovio.ui;

/** 将文本中的<br>替换为换行后发送给处理器的线程。 */
class PractiseMessageSendThread extends Thread {

	private final String text;

	final PractiseActivity activity;

	PractiseMessageSendThread(PractiseActivity activity, String text) {
		super();
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void run() {
		super.run();
		String message = text.replace("<br>", "\n");
		activity.updateHandler
				.obtainMessage(800001,
						message).sendToTarget();
	}
}
