/*
 * Sets the review rating to 4 on MyRevisersDetailActivity and redraws the five star views to
 * match.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

class Level4SelectListener implements View.OnClickListener {

	/**
	 * Star views in rating order. Star n shows the filled drawable when the chosen rating is at
	 * least n.
	 */
	private final ImageView levelButton1;
	private final ImageView levelButton2;
	private final ImageView levelButton3;
	private final ImageView levelButton4;
	private final ImageView levelButton5;
	final MyRevisersDetailActivity activity;

	Level4SelectListener(MyRevisersDetailActivity activity, ImageView levelButton1,
			ImageView levelButton2, ImageView levelButton3, ImageView levelButton4, ImageView levelButton5) {
		this.activity = activity;
		this.levelButton1 = levelButton1;
		this.levelButton2 = levelButton2;
		this.levelButton3 = levelButton3;
		this.levelButton4 = levelButton4;
		this.levelButton5 = levelButton5;
	}

	//监听方法
	public void onClick(View view) {
		//设置级别为4
		activity.displayCount = 4;
		//设置五颗星样式
		levelButton1.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		// Stars 1 through 4 are filled and star 5 gray, matching displayCount 4.
		// ReviseSubmitClickListener sends that count.
		levelButton2.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton3.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton4.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star));
		levelButton5.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.star_gray));
	}
}
