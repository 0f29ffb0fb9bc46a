/*
 * Opens a practice screen from a MenuAdapter entry. A tag of 0 starts QuestionOrderActivity and
 * any other number launches GoldSelectActivity, each only when the application's tpoList or topics
 * is non-null.
 */
package com.jalvovio.student.adapter;

import android.app.Activity;
import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.ui.GoldSelectActivity;
import com.jalvovio.ui.QuestionOrderActivity;

class PractiseClickListener implements View.OnClickListener {
		final MenuAdapter owner;

		PractiseClickListener(final MenuAdapter o) {
			this.owner = o;
		}

		@Override
		public void onClick(View v) {
			// The tag's text must parse as an integer, or parseInt throws. The owner's context
			// must be an Activity for the casts below.
			if(Integer.parseInt(v.getTag().toString()) == 0) {
				if(((ApplicationMain) ((Activity) this.owner.context).getApplication()).tpoList != null) {
					QuestionOrderActivity.start(this.owner.context, 1);
				}
			} else {
				if(((ApplicationMain) ((Activity) this.owner.context).getApplication()).topics != null) {
					GoldSelectActivity.launch(this.owner.context, 1);
				}
			}
		}
	}
