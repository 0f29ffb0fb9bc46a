/*
 * Opens the screen for the tapped home-menu entry. Tag 0 opens the question-order screen and any
 * other tag opens gold topic selection, each only when the application has already loaded its list
 * (tpoList or topics).
 */
package com.jalvovio.student.adapter;

import android.app.Activity;
import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.ui.GoldSelectActivity;
import com.jalvovio.ui.QuestionOrderActivity;

/**
 * 真题 金题
 * 
 *
 */
class ExamClickListener implements View.OnClickListener{
	final MenuAdapter adapter;

	ExamClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// MenuAdapter stores the row position as an Integer tag, so toString followed by parseInt
		// recovers it.
		int i = Integer.parseInt(v.getTag().toString());
		if(i == 0){
			if(((ApplicationMain) ((Activity) adapter.context)
					.getApplication()).tpoList!=null)
				QuestionOrderActivity.start(adapter.context, 0);
		}else{
			if(((ApplicationMain) ((Activity) adapter.context)
					.getApplication()).topics!=null)
				GoldSelectActivity.launch(adapter.context,0);
		}
	}

}
