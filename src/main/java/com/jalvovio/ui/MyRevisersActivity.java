/*
 * Two-tab pager showing the user's revisers, with a bar under the tabs that slides to the selected
 * page. onCreate clears the unread count and requests every reviser, both replying to the
 * MyRevisersHandler field. A successful list reply is saved on a ReviserSaveThread, and failures
 * post message 5001 to the same handler. The fragments are refreshed through refreshFragments and
 * reloadFragments, and audio playback for a record goes through a TMediaPlayer that is created in
 * onCreate and stopped in onDestroy.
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

import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.api.UserApi;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.MyRevisersPageAdapter;
import com.jalvovio.student.callbacks.AudioPlayer;
import com.jalvovio.student.data.ReviserRecord;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.TMediaPlayer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的导师
 * 
 */
public class MyRevisersActivity extends BaseFragmentActivity implements
		AudioPlayer {
	ViewPager viewPager;
	private MyRevisersPageAdapter pageAdapter;
	ImageView indicator;
	TextView leftTab, rightTab;
	/**
	 * Half the screen width, set by initIndicator and read when the page listener is built.
	 */
	int tabWidth;
	/**
	 * Index of the page the indicator currently sits under; the start point of the next slide.
	 */
	int currentPage;
	UserApi userApi = new UserApi();
	TMediaPlayer mediaPlayer = null;
	private GoldApi goldApi = new GoldApi();
	/**
	 * Receives replies to both API calls and playback events from the media player.
	 */
	protected Handler handler = new MyRevisersHandler(this);

	public static void launch(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, MyRevisersActivity.class);
		context.startActivity(intent);
	}

	void handleRevisersResponse(Object object) {
		try {
			JSONObject json = new JSONObject(object.toString());
			int status = JsonUtils.getInt(json, "status", -1);
			if (status == 0) {
				// Saving runs off the main thread, taking the whole reply object.
				new ReviserSaveThread(this, json).start();
			} else {
				handler.obtainMessage(5001)
						.sendToTarget();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A malformed reply is treated the same as a non-zero status, so the handler sees one
			// failure code either way.
			handler.obtainMessage(5001).sendToTarget();
		}
	}

	/**
	 * Every fragment held by the support manager is cast to MyRevisersFragment and told
	 * reloadList; any exception, including a cast failure or a null list, is swallowed and stops
	 * the loop.
	 */
	final void refreshFragments() {
		try {
			List<Fragment> listFragments = getSupportFragmentManager()
					.getFragments();
			for (int i = 0; i < listFragments.size(); i++) {
				((MyRevisersFragment) listFragments.get(i)).reloadList();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Same walk as refreshFragments but calling refreshList on each fragment.
	 */
	final void reloadFragments() {
		try {
			List<Fragment> listFragments = getSupportFragmentManager()
					.getFragments();
			for (int i = 0; i < listFragments.size(); i++) {
				((MyRevisersFragment) listFragments.get(i)).refreshList();
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void pause() {
		mediaPlayer.doPause();
	}

	@Override
	public void play(ReviserRecord record) {
		// Playback starts asynchronously from the reviser's audio URL, with progress delivered to
		// the shared handler.
		mediaPlayer.ASycPlay(record.reviser.audio_url, handler);
	}

	protected int getScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width comes from the application resources, in pixels.
		return getApplicationContext().getResources()
				.getDisplayMetrics().widthPixels;
	}

	public void initTabs() {
		leftTab = (TextView) findViewById(R.id.myrevisers_nomal_tab);
		rightTab = (TextView) findViewById(R.id.myrevisers_unfollow_tab);
		leftTab.setOnClickListener(new MyRevisersTabClickListener(this, 0));
		rightTab.setOnClickListener(new MyRevisersTabClickListener(this, 1));
	}

	public void initIndicator() {
		indicator = (ImageView) findViewById(R.id.myrevisers_msk);
		// A 1080 px wide screen gives each tab 540 px, and the bar is drawn 4 px tall at that
		// width.
		tabWidth = getScreenWidth() / 2;
		ViewGroup.LayoutParams lParams = indicator
				.getLayoutParams();
		lParams.height = 4;
		lParams.width = tabWidth;
		indicator.setLayoutParams(lParams);
		indicator.setBackgroundColor(Color.argb(255, 106, 180, 159));
	}

	public void initViewPager() {
		pageAdapter = new MyRevisersPageAdapter(this,
				getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.myrevisers_viewpager);
		viewPager.setAdapter(pageAdapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Copied once when the listener is built, so initIndicator must run before initViewPager
		 * or the bar would never move.
		 */
		private int indicatorWidth = tabWidth;

		@Override
		public void onPageScrollStateChanged(int index) {

		}

		@Override
		public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int index) {
			// Slides from the old page's offset to the new one's; with a width of 540, moving from
			// page 0 to 1 animates from 0 to 540 px. currentPage is updated only after the start
			// value is read.
			Animation trAnimation = new TranslateAnimation(currentPage
					* indicatorWidth, index * indicatorWidth, 0, 0);
			currentPage = index;
			// Keeps the bar at the end position after the 200 ms slide instead of jumping back.
			trAnimation.setFillAfter(true);
			trAnimation.setDuration(200);
			indicator.startAnimation(trAnimation);
			// The selected tab's text turns dark and the other gray.
			if (index == 0) {
				leftTab.setTextColor(getResources()
						.getColor(R.color.work_text_dark));
				rightTab.setTextColor(getResources().getColor(
						R.color.work_text_gray));
			} else {
				rightTab.setTextColor(getResources().getColor(
						R.color.work_text_dark));
				leftTab.setTextColor(getResources().getColor(
						R.color.work_text_gray));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_myreviser);
		// Created before any tab or page setup so play and pause always find a player.
		mediaPlayer = new TMediaPlayer();
		initTabs();
		initIndicator();
		initViewPager();
		((LinearLayout) findViewById(R.id.miao_finish))
				.setOnClickListener(new MyRevisersStopClickListener(this));
		String user_id = FileUtil.getPreferences(this, "user_id");
		userApi.clearUnRead(user_id, handler);
		goldApi.getAllRevisers(user_id, handler);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Playback is stopped before the activity is torn down so the player does not keep running
		// after the screen is gone.
		mediaPlayer.DoStop();
		super.onDestroy();
	}
}
