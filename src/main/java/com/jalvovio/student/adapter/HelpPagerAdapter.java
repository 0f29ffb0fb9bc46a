/*
 * Pager adapter over a list of prepared views. Each page is added to the container when
 * instantiated and removed when destroyed, and the view itself serves as the page key that
 * isViewFromObject compares by identity.
 */
package com.jalvovio.student.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 帮助页面 顶部引导页面 使用 
 * 
 *	
 */
public class HelpPagerAdapter extends PagerAdapter{

	private ArrayList<View> pages;
	
	/**
	 * The list reference is kept as given, so later changes to it need notifyDataSetChanged.
	 */
	public HelpPagerAdapter(ArrayList<View> pages){
		this.pages = pages;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup)container).removeView(pages.get(position));    
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewGroup)container).addView(pages.get(position));
        return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}

}
