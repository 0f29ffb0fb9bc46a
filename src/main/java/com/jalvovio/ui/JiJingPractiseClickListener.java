package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;

// 打开机经选择页面
class JiJingPractiseClickListener implements View.OnClickListener {

	final MiaoActivity activity;

	JiJingPractiseClickListener(MiaoActivity activity) {
		this.activity = activity;
	}

	/**
	 * currentJiJing stays null until loaded. Tapping before then only shows a toast. This entry
	 * passes 3; the exam listener passes 2.
	 */
	public void onClick(View view) {
		// 当前机经尚未加载
		if (ApplicationMain.getInstance().currentJiJing == null)
			// 显示提示
			activity.showToastRes(R.string.miao_jijing_rendering);
			// 跳转到机经选择页面，传递期名和参数
		else
			JiJingSelectActivity.launch(activity, ApplicationMain.getInstance().currentJiJing.qi_name, 3, 0);
	}
}
