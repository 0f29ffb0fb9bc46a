/*
 * Asks the user to confirm before one history record is deleted. The positive button passes the
 * record and this listener to RemoveHisListener, and the negative button only dismisses the
 * dialog.
 */
package com.jalvovio.student.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.ui.R;

class DeleteClickListener implements View.OnClickListener{
	
	final HistoryAdapter adapter;

	DeleteClickListener(HistoryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag is set on the cover image by HistoryAdapter.getView.
		final GoldHis his = (GoldHis) v.getTag();
		
		new AlertDialog.Builder(adapter.context)
		.setTitle(adapter.context.getResources().getString(R.string.delete))
		.setMessage(adapter.context.getResources().getString(R.string.delete_title))
		.setIcon(android.R.drawable.ic_dialog_info)
		.setPositiveButton("确定", new RemoveHisListener(this, his))
		.setNegativeButton("取消", null).show();
	}

	

}
