package com.jalvovio.ui;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides the tab indicator and recolors the tab labels when the page changes.
 */
public class GoldHisActivity$MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

	final GoldHisActivity activity;
	private int width=0;

	public GoldHisActivity$MyOnPageChangeListener(GoldHisActivity context) {
		activity = context;
		// Copied once. Later changes to indicatorWidth are not picked up.
		width = activity.indicatorWidth;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Moves from the old tab's offset to the new one. With a width of 540, going from tab 0 to
		// tab 1 slides from 0 to 540 px.
		Animation animation = new TranslateAnimation(
				width * activity.currentTab, width
						* position, 0, 0);


		activity.currentTab = position;
		animation.setFillAfter(true);// True:图片停在动画结束位置
		animation.setDuration(200);
		activity.indicator.startAnimation(animation);
		// Any position other than 0 is treated as the right tab.
		if (position==0) {
			activity.leftTab.setTextColor(activity.getResources().getColor(R.color.on_tab_text));
			activity.rightTab.setTextColor(activity.getResources().getColor(R.color.off_tab_text));
		}else{
			activity.rightTab.setTextColor(activity.getResources().getColor(R.color.on_tab_text));
			activity.leftTab.setTextColor(activity.getResources().getColor(R.color.off_tab_text));
		}
	}
}
