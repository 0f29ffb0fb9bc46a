/*
 * Opens the TPO order screen for the tapped row, passing the activity's where value along.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/** 选择某个TPO套题时导航至该TPO的监听器。 */
class QuestionOrderItemClickListener implements OnItemClickListener {

	final QuestionOrderActivity activity;

	QuestionOrderItemClickListener(QuestionOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows are zero-based but the value passed is one-based: position 0 passes 1, position 4
		// passes 5.
		TPOOrderActivity.start(activity, position + 1, activity.where);
	}
}
