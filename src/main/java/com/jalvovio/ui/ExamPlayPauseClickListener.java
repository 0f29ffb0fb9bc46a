/*
 * Toggles exam playback by reading the label inside the clicked view. "暂停" pauses; anything else
 * starts or resumes. The label and the ex_student_logo image are switched together.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovio.student.app.ApplicationMain;

// 播放试题的Listener
class ExamPlayPauseClickListener implements View.OnClickListener {

	final ExamActivity activity;//考试主活动

	ExamPlayPauseClickListener(ExamActivity activity) {//构造函数
		this.activity = activity;
	}

	/**
	 * Each tap is logged before the state changes. recordStarted is true only after a pause
	 * through this listener. The next play then calls doReStart instead of starting fresh with
	 * playRecordedAudio and startResponseTimer.
	 */
	public void onClick(View view) {
		//记录播放事件
		ApplicationMain.getInstance().logger.reportClickFlow(activity, activity.sourceType + "", activity.topic.title, "播放");
		//如果按钮文字是暂停
		if (((TextView) view.findViewById(R.id.ex_play_pause_id)).getText().equals("暂停")) { 
			//设定文本的时候修改ID中的文本内容
			((TextView) view.findViewById(R.id.ex_play_pause_id)).setText("播放");
			//切换为播放图标
			((ImageView) activity.findViewById(R.id.ex_student_logo)).setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.miao_exam_play));
			//播放器执行暂停
			activity.player.doPause();
			//标记已暂停
			activity.recordStarted = true;
		} else {
			//设置当前按钮
			((TextView) view.findViewById(R.id.ex_play_pause_id)).setText("暂停");
			//点击以后的画面应该是播放的画面
			((ImageView) activity.findViewById(R.id.ex_student_logo)).setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.miao_exam_stop));
			//之前暂停过则继续播放
			if(activity.recordStarted)
			{
				//恢复播放
				activity.player.doReStart();
			}else{
				//播放预录制音频，开始响应
				activity.playRecordedAudio();
				//启动响应计时
				activity.startResponseTimer();
			}
			// Cleared after either play path, so only a later pause sets it again. Example: pause
			// sets it true, play resumes and clears it.
			activity.recordStarted = false;
		}
	}
}
