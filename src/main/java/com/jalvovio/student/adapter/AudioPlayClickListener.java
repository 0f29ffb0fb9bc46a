/*
 * Handles a tap on a ranking answer's header view. It reads the RankingInfo stored in the view's
 * tag and resets that row's icon to the animation drawable. If the same URL is already playing, it
 * pauses the shared player; otherwise, when the adapter allows taps, it starts the animation and
 * asynchronous playback. Playback state (player, current animation, playing view) lives on the
 * RankingAnswerAdapter, so every listener acts on one playback.
 */
package com.jalvovio.student.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvovio.ui.R;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.models.RankingInfo;

/**
 * 	优秀答案 播放 点击处理
 *	
 */
class AudioPlayClickListener implements View.OnClickListener {

	final RankingAnswerAdapter adapter;
	
	AudioPlayClickListener(RankingAnswerAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View header) {
		try{
			RankingInfo info = (RankingInfo) header.getTag();
			ImageView headerIcon = (ImageView) header.findViewById(R.id.header_icon);
			headerIcon.setBackgroundResource(R.drawable.aniplay);
			// Any animation from another row stops first, so only one icon animates at a time.
			if(adapter.playingAnimation != null){
				adapter.playingAnimation.stop();
			}
			// A matching URL with the player running means a second tap on the active answer, so
			// it pauses instead of restarting.
			if(info.audio_url.equals(adapter.player.getUrl()) && adapter.player.isPlaying()){
				adapter.player.doPause();
				if(adapter.playingAnimation!=null){
					adapter.playingAnimation.stop();
				}
				ApplicationMain.getInstance().logger.reportClickFlow(adapter.context, "0", info.title, adapter.screenName+"-优秀答案-停止播放");
			}else if(adapter.tapsEnabled){
				adapter.playingAnimation = (AnimationDrawable) headerIcon.getBackground();
				adapter.playingAnimation.start();
				// Current playback is stopped before the new URL starts, and the adapter's handler
				// is handed to the player.
				adapter.player.DoStop();
				adapter.playerListener.stopPlayback();
				adapter.player.ASycPlay(info.audio_url, adapter.handler);
				adapter.playingView = headerIcon;
				ApplicationMain.getInstance().logger.reportClickFlow(adapter.context, "0", info.title, adapter.screenName+"-优秀答案-开始播放");
			}
		}catch(Exception e){
			
		}
	}

}
