/*
 * Uses the tapped view's tag as a two-state flag; each tap sets one status for every adapter item
 * and swaps the chart_tag_toggle icon to match.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

/** 按视图标签在两种显示模式间切换并更新折叠图标的监听器。 */
class MyChartTagToggleListener implements OnClickListener {

	final MyChartActivity activity;

	MyChartTagToggleListener(MyChartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// A null tag on the first tap is handled like any non-"2" value, so the first tap always
		// moves to state 2 with the close icon.
		if (tag == null) {
			v.setTag("2");
			activity.adapter.setAllStatus(2);
			((ImageView) (activity
					.findViewById(R.id.chart_tag_toggle)))
					.setImageDrawable(activity.getResources().getDrawable(
							R.drawable.my_icon_close));
		} else if (tag.toString().equals("2")) {
			// Only tag "2" moves back to state 1 with the open icon; every other value goes to
			// state 2.
			v.setTag("1");
			activity.adapter.setAllStatus(1);
			((ImageView) (activity.findViewById(R.id.chart_tag_toggle)))
					.setImageDrawable(activity.getResources().getDrawable(
							R.drawable.my_icon_open));
		} else {
			v.setTag("2");
			activity.adapter.setAllStatus(2);
			((ImageView) (activity
					.findViewById(R.id.chart_tag_toggle)))
					.setImageDrawable(activity.getResources().getDrawable(
							R.drawable.my_icon_close));
		}
	}
}
