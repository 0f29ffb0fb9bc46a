/*
 * Toggles a history item's selection by flipping its GoldHis status between 1 and 2, leaving other
 * statuses unchanged. It then redraws the list and has the adapter recompute its summary.
 */
package com.jalvovio.student.adapter;

import android.view.View;

import com.zensatia.sdk.model.GoldHis;

class SelectClickListener implements View.OnClickListener {

	final HistoryAdapter adapter;
	
	SelectClickListener(HistoryAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		
		GoldHis item = (GoldHis) v.getTag();
		
		if(item.status==1){
			item.status = 2;
		}else if(item.status==2){
			item.status = 1;
		}
		
		adapter.notifyDataSetChanged();
		adapter.updateSummary();
	}

}
