/*
 * Shows the first-run introduction as a swipeable pager. onCreate builds one page per image name,
 * each with the background colour at the same index, and hands the pages to a HelpPagerAdapter
 * with a circle indicator. Tapping any page goes to FirstPageFinishClickListener.
 * markFirstStartDone stores the is_first_start flag and reports the device.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvovio.student.adapter.HelpPagerAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.studnet.widget.CirclePageIndicator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 启动页
 */
public class FirstPageActivity extends BaseActivity {
	
	ViewPager pager;
	HelpPagerAdapter pagerAdapter;
	private CirclePageIndicator pageIndicator;
	
	DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
    	.showStubImage(R.drawable.iv_default)
    	.showImageForEmptyUri(R.drawable.iv_default)
    	.showImageOnFail(R.drawable.iv_default)
    	.cacheInMemory()
    	.cacheOnDisc()
    	.build();
	
	/** 页面视图 */
	private ArrayList<View> pageViews = new ArrayList<View>();
	
	private boolean isStarted = false;
	
	/** 背景色列表 */
	private int[] backgroundColors = new int[]
			{
				Color.argb(0xFF, 0x84, 0x7A, 0x92),
				Color.argb(0xFF, 0xE2, 0xEB, 0xE8),
				Color.argb(0xFF, 0x6A, 0xB4, 0x9F)
			};
	
	/** 背景图片资源名称 */
	private String[] imageAssets = new String[]
			{
				"iv_firstpage_1.png",
				"iv_firstpage2.png",
				"iv_firstpage3.png"
			};
	
	/**
	 * 标记首次启动已显示过
	 */
	final void markFirstStartDone(){
		// Any failure while saving the flag or reporting is dropped silently.
		try {
			FileUtil.addPreferences(this, "is_first_start", "1");
			ApplicationMain.getInstance().logger.reportDevice(this);
		} catch (Exception e) {
			
		}
	}
	
	public static void launch(Context context){
		Intent intent = new Intent();
		intent.setClass(context, FirstPageActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view);
		
		for(int i = 0; i < imageAssets.length; i++){
			LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflater.inflate(R.layout.help_page_layout, null);
			
			v.setBackgroundColor(backgroundColors[i]);
			
			ImageView imageView = (ImageView)v.findViewById(R.id.content_image);
			
			try {
				// Images come from the app assets; imageOptions shows iv_default on an empty URI
				// or a failed load.
				ImageLoader.getInstance().displayImage("assets://" + imageAssets[i], imageView, imageOptions);
			} catch (Exception e) {

			}
			
			ViewGroup.LayoutParams params = imageView.getLayoutParams();
			params.width = getScreenWidth();
			// Height is width divided by 0.563: a 1080-pixel width gives 1918.
			params.height = (int)(params.width / 0.563);
			
			imageView.setLayoutParams(params);
			
			// Every page gets the same listener, so a tap on any page ends the introduction.
			v.setOnClickListener(new FirstPageFinishClickListener(this));
			
			pageViews.add(v);
		}
		
		pager = (ViewPager)findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator)findViewById(R.id.page_indicator);
		pagerAdapter = new HelpPagerAdapter(pageViews);
		pager.setAdapter(pagerAdapter);
		
		// The indicator is attached after the adapter, so it can read the page count.
		pageIndicator.setViewPager(pager);
	}

}
