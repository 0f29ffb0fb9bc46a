/*
 * Message handler for ReviserAdapter: on code 4001 it stops the adapter's current animation, if
 * any, and redraws the list. Other messages are ignored.
 */
package com.jalvovio.student.adapter;

import android.os.Handler;
import android.os.Message;

/**
 * 停止 播放 动画
 *
 *
 */
class StopPlayerHandler extends Handler {
	
	final ReviserAdapter adapter;
	
	StopPlayerHandler(ReviserAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what==4001){
			if(adapter.animation!=null){
				adapter.animation.stop();
			}
			adapter.notifyDataSetChanged();
		}
	}
}
