/*
 * Stops the owner's shared animation when the player sends message 4001, then calls
 * notifyDataSetChanged so the practice rows rebind. Other message codes are ignored.
 */
package com.jalvovio.student.adapter;

import android.os.Handler;
import android.os.Message;

class PlayStopHandler extends Handler {
		final PratiseAdapter owner;

		PlayStopHandler(final PratiseAdapter o) {
			this.owner = o;
		}

		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 4001) {
				//如果xx的语音动画正在播放，停止=>重置
				if(this.owner.animation != null) {
					this.owner.animation.stop();
				}
				//暂停之后，更新UI
				this.owner.notifyDataSetChanged();
			}
		}
	}
