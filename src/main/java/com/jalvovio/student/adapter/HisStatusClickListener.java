/*
 * Toggles a history record between status 0 and 1 when its icon is tapped. It logs the change
 * through reportCart, passing "1" when selecting and "0" when clearing, writes the new status to
 * the database, then redraws the list and asks the adapter's callback to refresh.
 */
package com.jalvovio.student.adapter;

import android.app.Activity;
import android.view.View;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;

/**
 * 点击图标 更新选择状态  未选、选中
 *
 */
class HisStatusClickListener implements View.OnClickListener{
	final HisAdapter adapter;

	HisStatusClickListener(HisAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		GoldHis his = (GoldHis) v.getTag();
		
		// Any status other than 0, including 2, is reset to 0.
		if(his.status == 0){
        	ApplicationMain.getInstance().logger.reportCart(adapter.context, his.record_id+"", his.voice_length+"", "0", his.title, "1");
        	his.status = 1;
        }else{
        	ApplicationMain.getInstance().logger.reportCart(adapter.context, his.record_id+"", his.voice_length+"", "0", his.title, "0");
        	his.status = 0;
        }
		GoldHisDao.updateStatus(new DBUtil((Activity)adapter.context), his);
		adapter.notifyDataSetChanged();
		adapter.callback.refreshAll();
	}
	
}
