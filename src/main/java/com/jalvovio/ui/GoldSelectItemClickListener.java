package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalvovio.student.app.ApplicationMain;

// Listener class，监听列表项的点击事件
class GoldSelectItemClickListener implements AdapterView.OnItemClickListener {

	private final ApplicationMain app;

	final GoldSelectActivity activity;

	GoldSelectItemClickListener(GoldSelectActivity activity, ApplicationMain app) {
		this.activity = activity;
		this.app = app;
	}

	/**
	 * The position indexes app.topics directly, so the list must show topics in the same order. mode
	 * 0 opens the exam; any other value opens practice.
	 */
	// 点击条目事件
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 模式为0时跳转到考试模块
		if (activity.mode == 0) {
			//跳转到考试页面
			ExamActivity.launchByGoldId(activity, app.topics.get(position).id);
		} else {
			//根据标题跳转到练习页面
			PractiseActivity.startTpo(activity, app.topics.get(position).title);
		}
	}
}
