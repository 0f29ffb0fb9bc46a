/*
 * Toggles play and pause for a MyRevisersAdapter row, where the adapter's playingView marks the
 * icon that is playing. Tapping that same record pauses the player and clears the marker. Tapping
 * any other record restores the old icon, shows the pause icon on the new one and plays the new
 * record.
 */
package com.jalvovio.student.adapter;

import android.view.View;
import android.widget.ImageView;

import com.jalvovio.ui.R;
import com.jalvovio.student.data.ReviserRecord;

class PlayToggleListener implements View.OnClickListener{
	final MyRevisersAdapter adapter;
	
	PlayToggleListener(MyRevisersAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		ReviserRecord record = (ReviserRecord)v.getTag();
		ReviserRecord playingRecord = null;
		
		if (adapter.playingView != null){
			((ImageView)adapter.playingView).setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.icon_timeline_playpause));
			playingRecord = (ReviserRecord) adapter.playingView.getTag();
		}
		// Records are matched by id from the view tags, so a reused view is still linked to the
		// record it shows.
		if(adapter.playingView != null  && (record.id == playingRecord.id)){
			adapter.playingView = null;
			adapter.player.pause();
		}else{
			adapter.playingView = v;
			((ImageView)v).setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.icon_timeline_pausestop));
			adapter.player.play(record);
		}
	}

}
