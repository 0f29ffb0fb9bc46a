/*
 * Removes a GoldHis record from the owner adapter's records when the dialog button is pressed, and
 * which button it was is not checked.
 */
package com.jalvovio.student.adapter;

import android.app.Activity;
import android.content.DialogInterface;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;

class RemoveHisListener implements DialogInterface.OnClickListener {
		final DeleteClickListener owner;
		private final GoldHis his;

		RemoveHisListener(final DeleteClickListener o, final GoldHis h) {
			this.owner = o;
			this.his = h;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The record leaves the in-memory list, gets status 0, is reported to the logger with
			// several 0 fields and saved through GoldHisDao. Only then is the adapter refreshed
			// and its summary updated. The adapter's context must be an Activity for DBUtil.
			this.owner.adapter.records.remove(this.his);
			this.his.status = 0;

			ApplicationMain.getInstance().logger.reportCart(this.owner.adapter.context, String.valueOf(this.his.record_id), String.valueOf(this.his.voice_length),
					"0", his.title, "0");
			GoldHisDao.updateStatus(new DBUtil((Activity) this.owner.adapter.context), his);
			this.owner.adapter.notifyDataSetChanged();
			this.owner.adapter.updateSummary();
		}
	}
