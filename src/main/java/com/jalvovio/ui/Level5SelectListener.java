/*
 * Sets the review rating to 5 and shows every one of the five star views as filled.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

// 点击五星时事件处理
class Level5SelectListener implements View.OnClickListener {

	/**
	 * Star views in rating order. Star n is filled when the rating is at least n, so a rating of 5
	 * fills all five.
	 */
	private final ImageView levelButton1;
	private final ImageView levelButton2;
	private final ImageView levelButton3;
	private final ImageView levelButton4;
	private final ImageView levelButton5;
	final MyRevisersDetailActivity activity;

	Level5SelectListener(MyRevisersDetailActivity activity, ImageView levelButton1,
			ImageView levelButton2, ImageView levelButton3, ImageView levelButton4, ImageView levelButton5) {
		this.activity = activity;
		this.levelButton1 = levelButton1;
		this.levelButton2 = levelButton2;
		this.levelButton3 = levelButton3;
		this.levelButton4 = levelButton4;
		this.levelButton5 = levelButton5;
	}

	/**
	 * Rating 5 is what gets submitted. ReviseSubmitClickListener reads displayCount, not the star
	 * images.
	 */
	// 监听方法
	public void onClick(View view) {
		// 设置级别为5
		activity.displayCount = 5;
		// 设置样式为显示五个星
		levelButton1.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton2.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton3.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton4.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		// The four-star listener draws this view gray; here it is filled too.
		levelButton5.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
	}

}
