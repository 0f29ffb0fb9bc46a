package com.jalvovio.student.adapter;

import android.os.Handler;
import android.os.Message;

/**
 * Player handler for RankingAnswerAdapter that resets the playback UI.
 */
class StopHandler extends Handler {
		final RankingAnswerAdapter owner;

		StopHandler(final RankingAnswerAdapter o) {
			this.owner = o;
		}

		@Override
		public void handleMessage(Message msg) {
			// On message 4001 the playing animation stops and the rows redraw.
			if(msg.what == 4001) {
				//如果xx的语音动画正在播放，停止=>重置
				if(this.owner.playingAnimation != null) {
					this.owner.playingAnimation.stop();
				}
				//暂停之后，更新UI
				this.owner.notifyDataSetChanged();
			}
		}
	}
