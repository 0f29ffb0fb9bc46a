/*
 * Shows the saved speaking records in two swipeable tabs and shows a count of finished records
 * above them. A ViewPager holds one GoldHisFragment per tab, and a coloured bar half the screen
 * wide slides under the selected tab label. The activity implements HisPlaybackListener, so its
 * fragments call back into it to play or pause a record and to reload every list. One TMediaPlayer
 * is shared by all playback, and onResume refreshes the count from the database.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.adapter.GoldHisPageAdapter;
import com.jalvovio.student.callbacks.HisPlaybackListener;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.TMediaPlayer;

import java.util.List;

public class GoldHisActivity extends BaseFragmentActivity implements HisPlaybackListener {
	ViewPager pager;
	private GoldHisPageAdapter pageAdapter;
	ImageView indicator;

	TextView leftTab;
	TextView rightTab;
	int currentTab;
	int indicatorWidth;
	private TextView countView;
	TMediaPlayer player = null;
	protected Handler handler = new GoldHisHandler(this);
	
	public static void start(Context context){
		Intent intent = new Intent();
		intent.setClass(context, GoldHisActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Clears the selection in every attached fragment; the cast assumes all of them are
	 * GoldHisFragment, and any failure, such as a null list, is swallowed.
	 */
	final void refreshFragments() {
		try {
			List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
			for (int i = 0; i < fragmentList.size(); i++) {
				GoldHisFragment fragment = (GoldHisFragment) fragmentList.get(i);
				fragment.refresh();
			}
		} catch (Exception e) {
		}
	}

	private void refreshCount() {
		DBUtil dbUtil = new DBUtil(this);
		int count = GoldHisDao.countFinished(dbUtil.sld);
		countView.setText(count + "");
	}
	
	/**
	 * Re-reads the count and rebuilds each fragment's adapter from the database; unlike
	 * refreshFragments, exceptions here are not caught.
	 */
	@Override
	public void refreshAll() {
		refreshCount();
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		for (int i = 0; i < fragmentList.size(); i++) {
			GoldHisFragment fragment = (GoldHisFragment) fragmentList.get(i);
			fragment.loadData();
		}
	}

	/**
	 * Writes the record's stored voice bytes from the database to "<id>.amr" under the voice
	 * folder, then plays that file. The handler is passed so the player can report back.
	 */
	@Override
	public void playHistory(GoldHis history) {
		DBUtil dbUtil = new DBUtil(this);
		FileUtil.SaveByteFile(GoldHisDao.getVoiceContent(dbUtil.sld, history.id), history.id+".amr", "Miao/Voice/");
		String path = FileUtil.SDPATH + "Miao/Voice/" + history.id + ".amr";
		player.ASycPlay(path, handler);
	}


	@Override
	public void pausePlayback() {
		player.doPause();
	}

	/**
	 * The value comes from the application's display metrics; the DisplayMetrics filled above is
	 * not read.
	 */
	protected int getScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	}

	public void bindTabs() {
		leftTab = (TextView) findViewById(R.id.his_gold_left);
		rightTab = (TextView) findViewById(R.id.his_gold_right);
		leftTab.setOnClickListener(new TabClickListener(this, 0));
		rightTab.setOnClickListener(new TabClickListener(this, 1));
	}

	/**
	 * Makes the indicator 4 px high and half the screen wide, for example 540 px on a 1080 px
	 * screen. This must run before setupPager because the page listener copies indicatorWidth when
	 * it is created.
	 */
	public void setupIndicator() {
		indicator = (ImageView) findViewById(R.id.indicator);
		indicatorWidth = getScreenWidth() / 2;
		ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
		layoutParams.height = 4;
		layoutParams.width = indicatorWidth;
		indicator.setLayoutParams(layoutParams);
		indicator.setBackgroundColor(Color.argb(255, 106, 180, 159));
	}

	public void setupPager() {
		pageAdapter = new GoldHisPageAdapter(this, getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.vPager);
		pager.setAdapter(pageAdapter);
		pager.setCurrentItem(0);
		pager.setOnPageChangeListener(new MyOnPageChangeListener(this));
	}

	/**
	 * The order matters: the player exists before any fragment can ask for playback, and the tab
	 * labels and indicator width are set before the page listener that reads them is built.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gold_record_list1);
		player = new TMediaPlayer();
		countView = (TextView) findViewById(R.id.xueyuan_count_1);
		bindTabs();
		setupIndicator();
		setupPager();
		findViewById(R.id.xueyuan_rank_1).setOnClickListener(new GoldHisChartListener(this));
		((LinearLayout) findViewById(R.id.goback_btn_layout)).setOnClickListener(new GoldHisCloseListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshCount();
	}

	/**
	 * Slides the indicator and swaps tab text colours when the selected page changes.
	 */
	public static class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		final GoldHisActivity activity;
		private int width=0;

		public MyOnPageChangeListener(GoldHisActivity context) {
			activity = context;
			width = activity.indicatorWidth;
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		}

		/**
		 * Moves the bar from width × old tab to width × new tab. With width 540, going from tab 0
		 * to tab 1 animates from x 0 to x 540. currentTab is updated only after the start offset
		 * has been computed.
		 */
		@Override
		public void onPageSelected(int position) {
			Animation animation = new TranslateAnimation(
					width * activity.currentTab, width
							* position, 0, 0);


			activity.currentTab = position;
			animation.setFillAfter(true);// True:图片停在动画结束位置
			animation.setDuration(200);
			activity.indicator.startAnimation(animation);
			if (position==0) {
				activity.leftTab.setTextColor(activity.getResources().getColor(R.color.on_tab_text));
				activity.rightTab.setTextColor(activity.getResources().getColor(R.color.off_tab_text));
			}else{
				activity.rightTab.setTextColor(activity.getResources().getColor(R.color.on_tab_text));
				activity.leftTab.setTextColor(activity.getResources().getColor(R.color.off_tab_text));
			}
		}
	}

}
