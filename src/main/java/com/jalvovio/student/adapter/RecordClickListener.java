/*
 * Drives a recording cycle for each practice item through the item's status: 0 idle, 1 recording,
 * 2 recorded. Each allowed tap stops the adapter's other playback and moves that status forward.
 * It then starts or stops recording on the shared PratiseAdapter, logs a click-flow event, and
 * refreshes the list so rows redraw from the new status.
 */
package com.jalvovio.student.adapter;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.models.PratiseItem;

/**
 * 	练习 答题思路 录音 点击处理
 *	
 */
class RecordClickListener implements View.OnClickListener {

	final PratiseAdapter adapter;
	
	RecordClickListener(PratiseAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View header) {
		try{
			// Taps do nothing unless tapsEnabled is set.
			if(adapter.tapsEnabled){
				adapter.stopper.stopPlayback();
				
				PratiseItem item = (PratiseItem) header.getTag();
				
				// Before recording starts, the animation is stopped and the player paused. A
				// different item that is still recording is stopped and marked 2, so only one item
				// records at a time.
				if(item.status==0){
					item.status = 1;
					if(adapter.animation!=null){
						adapter.animation.stop();
					}
					if(adapter.player!=null && adapter.player.isPlaying()){
						adapter.player.doPause();
					}
					
					if(adapter.playingItem !=null && adapter.playingItem.status==1 && adapter.playingItem!=item){
						adapter.stopRecording();
						adapter.playingItem.status = 2;
					}
					adapter.startRecording(item.fileName);
					// playingItem remembers the recording item, so a later tap elsewhere can find
					// and finish it.
					adapter.playingItem = item;
					ApplicationMain.getInstance().logger.reportClickFlow(adapter.context, adapter.tikuType+"", adapter.title, "练习-答题思路-试一试");
				}else if(item.status==1){
					adapter.stopRecording();
					item.status = 2;
					ApplicationMain.getInstance().logger.reportClickFlow(adapter.context, adapter.tikuType+"", adapter.title, "练习-答题思路-结束录音");
				}else if(item.status == 2){
					// A recorded item goes back to 0. Recording is stopped, and a playingItem
					// still at status 1 is also reset to 0.
					item.status = 0;
					
					if(adapter.player!=null && adapter.player.isPlaying()){
						adapter.player.doPause();
					}
					adapter.stopRecording();
					if(adapter.playingItem!=null && adapter.playingItem.status == 1){
						adapter.playingItem.status = 0;
					}
					ApplicationMain.getInstance().logger.reportClickFlow(adapter.context, adapter.tikuType+"", adapter.title, "练习-答题思路-删除录音");
				}
				
				// Runs after any of the three branches, so the tapped row's look always matches
				// its new status.
				adapter.notifyDataSetChanged();
			}
			
		}catch(Exception e){
			
		}
	}

}
