/*
 * Switches activity.viewPager to a fixed page. Each tab view gets its own instance carrying that
 * page's index.
 */
package com.jalvovio.ui;

import android.view.View;

// 点击Tab时的事件处理
public class MyRevisersTabClickListener implements View.OnClickListener {

	/**
	 * Set once in the constructor and never changed, so every click selects the same page.
	 */
	private int tabIndex;

	final MyRevisersActivity activity;

	// 初始化构造
	public MyRevisersTabClickListener(MyRevisersActivity activity, int tabIndex) {
		this.activity = activity;
		// 初始化Tab索引
		this.tabIndex = 0;
		// 设置索引
		this.tabIndex = tabIndex;
	}

	// 切换到指定的索引页面
	public void onClick(View view) {
		// ViewPager跳转到指定页面
		activity.viewPager.setCurrentItem(tabIndex);
	}
}
