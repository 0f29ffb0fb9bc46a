/*
 * Pager adapter that builds one MyRevisersFragment per tab, passing the tab position to
 * newInstance. Page count and titles come from the tabGoldHis string array, the same resource
 * GoldHisPageAdapter reads, so both pagers have the same tabs.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalvovio.ui.MyRevisersFragment;
import com.jalvovio.ui.R;

public class MyRevisersPageAdapter extends FragmentPagerAdapter {

	private Context context = null;
	
	public MyRevisersPageAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
	}

	@Override
	public int getCount() {
		return context.getResources().getStringArray(R.array.tabGoldHis).length;
	}

	@Override
	public Fragment getItem(int position) {
		return MyRevisersFragment.newInstance(position);
	}
	
	@Override
	public CharSequence getPageTitle(int position){
		return context.getResources().getStringArray(R.array.tabGoldHis)[position];
	}

}
