/*
 * Each instance is bound to one page index; clicking its view moves GoldHisActivity's pager to
 * that page.
 */
package com.jalvovio.ui;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
	final GoldHisActivity activity;
	private int position = 0;
	
	public TabClickListener(GoldHisActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		activity.pager.setCurrentItem(this.position);
	}

}
