/*
 * Logs a solution click and then smoothly scrolls ex_scroll_view to the ex_solution_top view.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.studnet.widget.ScrollViewBottomPull;

// 点击答题思路事件处理
class PractiseSolutionClickListener implements android.view.View.OnClickListener {

	final PractiseActivity activity;

	PractiseSolutionClickListener(PractiseActivity activity) {
		this.activity = activity;
	}

	/**
	 * The category code is chosen by tpoTitle's first letter. "G" gives "0" and "J" gives "2",
	 * both with topic.title. Any other prefix gives "1" with tpo.title. Example: tpoTitle "J12"
	 * logs "2".
	 */
	public void onClick(View view) {
		// 记录事件
		if(activity.tpoTitle.startsWith("G")){
			ApplicationMain.getInstance().logger.reportClickFlow(activity, "0", activity.topic.title, "练习-去答题思路");
		}else if(activity.tpoTitle.startsWith("J")){
			ApplicationMain.getInstance().logger.reportClickFlow(activity, "2", activity.topic.title, "练习-去答题思路");
		}else{
			ApplicationMain.getInstance().logger.reportClickFlow(activity, "1", activity.tpo.title, "练习-去答题思路");
		}
		// 查找内容创建开始位置
		int top = activity.findViewById(R.id.ex_solution_top).getTop();
		// 滚动到指定位置
		((ScrollViewBottomPull) activity.findViewById(R.id.ex_scroll_view)).smoothScrollTo(0, top);
	}
}
