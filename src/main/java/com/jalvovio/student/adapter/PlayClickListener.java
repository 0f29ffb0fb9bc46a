/*
 * Drives the owner PratiseAdapter's shared player, animation, playingIcon and playingItem from
 * taps on a practice row's playback bubble. Before touching the player, it halts playback
 * elsewhere through the adapter's stopper. It ends an in-progress recording of a different item by
 * moving that item to status 2.
 */
package com.jalvovio.student.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvovio.ui.R;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.models.PratiseItem;

/**
 * Plays or pauses the recording of a practice item from its bubble. It does nothing while taps are
 * disabled.
 */
class PlayClickListener implements View.OnClickListener {
		final PratiseAdapter owner;

		PlayClickListener(final PratiseAdapter o) {
			this.owner = o;
		}

		@Override
		public void onClick(View v) {
			try {
				if(this.owner.tapsEnabled) {
					//停止练习界面播放器播放
					this.owner.stopper.stopPlayback();
					PratiseItem pi = (PratiseItem) v.getTag();
					ImageView imgview = (ImageView) v.findViewById(R.id.imageview_pratiserow_status);
					// The animation drawable is set as background first, so reading it back below
					// as an AnimationDrawable is valid.
					imgview.setBackgroundResource(R.drawable.anim_pratiserow);
					// Only a different item still in status 1 is stopped and moved to 2. Tapping
					// the item being recorded leaves its recording running.
					if((this.owner.playingItem != null) && (this.owner.playingItem.status == 1) && (this.owner.playingItem != pi)) {
						this.owner.stopRecording();
						this.owner.playingItem.status = 2;
					}

					//如果xx的语音动画正在播放，停止
					if(this.owner.animation != null) {
						this.owner.animation.stop();
					}
					//如果此语音文件正在播放，暂停
					if(pi.fileName.equals(this.owner.player.getUrl()) && this.owner.player.isPlaying()) {
						this.owner.player.doPause();
					} else //否则开始播放新的语音
					{
						this.owner.animation = (AnimationDrawable) imgview.getBackground();
						this.owner.animation.start();
						this.owner.player.DoStop();
						this.owner.player.ASycPlay(pi.fileName, this.owner.playHandler);
						// Recorded so other code can find the animating icon.
						this.owner.playingIcon = imgview;

						ApplicationMain.getInstance().logger.reportClickFlow(this.owner.context, String.valueOf(this.owner.tikuType), this.owner.title, "练习-答题思路-播放录音");
					}
				}
			} catch(Exception e) {
			}
		}
	}
