package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Star rating for level 4, sharing the same five star views with the other level listeners.
 */
class Level4SelectListener implements android.view.View.OnClickListener {

	private final ImageView levelButton1;
	private final ImageView levelButton2;
	private final ImageView levelButton3;
	private final ImageView levelButton4;
	private final ImageView levelButton5;
	final MyRevisersDetailActivity activity;

	/**
	 * Views map in order to levelButton1..levelButton5. Every level listener must get them in the
	 * same order.
	 */
	Level4SelectListener(MyRevisersDetailActivity myrevisersdetailactivity, ImageView imageview,
			ImageView imageview1, ImageView imageview2, ImageView imageview3, ImageView imageview4) {
		activity = myrevisersdetailactivity;
		levelButton1 = imageview;
		levelButton2 = imageview1;
		levelButton3 = imageview2;
		levelButton4 = imageview3;
		levelButton5 = imageview4;
	}

	//监听方法
	public void onClick(View view) {
		//设置级别为4
		activity.displayCount = 4;
		//设置五颗星样式
		levelButton1.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton2.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton3.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton4.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		// ReviseSubmitClickListener sends displayCount, so the last star tapped sets the submitted
		// level, whatever drawables are shown.
		levelButton5.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star_gray));
	}
}
