/*
 * Handles taps on an audio bubble in a ReviserAdapter row, using the Audios item stored in the
 * tapped view's tag. It either starts that clip with a play animation or pauses the player that
 * ReviserAdapter shares across its rows.
 */
package com.jalvovio.student.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvovio.ui.R;
import com.jalvovio.student.models.Audios;

class AudioClickListener implements View.OnClickListener{
	final ReviserAdapter adapter;
	
	AudioClickListener(
		ReviserAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		try {
		
				Audios audio = (Audios)v.getTag();
				ImageView playView = (ImageView)v.findViewById(R.id.playView);
				// An is_left value of 1 selects the left-side animation; every other value selects
				// the right-side one.
				if(audio.is_left==1){
					playView.setBackgroundResource(R.drawable.tts_play_anim_left);
				}else{
					playView.setBackgroundResource(R.drawable.play_anim_right);
				}
				
				// Stops the previous row's animation first, so that at most one animation runs.
				if(adapter.animation!=null){
					adapter.animation.stop();
				}
				
				// Starts the clip when its URL differs from the player's current one or the player
				// is idle; tapping the clip that is already playing pauses it.
				if(!audio.url.equals(adapter.player.getUrl())||!adapter.player.isPlaying()){
					adapter.animation = (AnimationDrawable)playView.getBackground(); 
					adapter.animation.start();
					adapter.player.DoStop();
					adapter.player.ASycPlay(audio.url, adapter.playHandler);
					adapter.playingIcon = playView;
				}else{
					adapter.player.doPause();
				}
		
		} catch (Exception e) {
		}
		
	}

}
