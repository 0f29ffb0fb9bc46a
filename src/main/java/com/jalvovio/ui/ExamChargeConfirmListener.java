/*
 * Confirm button of a charge dialog owned by an ExamFishDialogListener, working on that holder's
 * ExamActivity. If the take has no saved history yet, it asks for a save first and pauses
 * playback. Otherwise it sends one audioCharge request with the stored user id and phone number,
 * then logs the click.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;

class ExamChargeConfirmListener implements DialogInterface.OnClickListener {

	final ExamFishDialogListener holder;

	ExamChargeConfirmListener(ExamFishDialogListener holder) {
		this.holder = holder;
	}

	/**
	 * A history whose record_id is 0 counts as unsaved, just like a null one. submitPending is set
	 * before performClick, which runs btn_save's click handler at once, so the flag is already
	 * true while that handler runs.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// 如果历史为空、条目ID为空
		if (holder.activity.history == null || holder.activity.history.record_id == 0) {
			// 提交等待
			holder.activity.submitPending = true;
			// 触发提交按钮点击
			holder.activity.findViewById(R.id.btn_save).performClick();
			// 如果播放器不为空，暂停操作
			if (holder.activity.player != null && holder.activity.player.mediaPlayer != null
					&& holder.activity.player.mediaPlayer.isPlaying())
				//暂停播放
				holder.activity.player.doPause();
			//历史不为空，条目ID存在
		} else {
			//支付次数为0
			if (holder.activity.payAttempts == 0) {
				//标记为已支付一次
				holder.activity.payAttempts = 1;
				//读取Preferences来获得手机号码和用户ID
				String userId = FileUtil.getPreferences(holder.activity, "user_id");
				// payAttempts lets audioCharge run only once per exam until ExamResetClickListener
				// clears it. The result goes to activity.updateHandler.
				String phoneNum = FileUtil.getPreferences(holder.activity, "phone_num");
				//调用获得提交Api，包括用户ID，提交的历史ID，提交后的玩家手机号码，主题名字
				holder.activity.goldApi.audioCharge(userId, holder.activity.history.record_id + "", phoneNum, holder.activity.topic.title, holder.activity.updateHandler);
				//记录提交批改事件
				ApplicationMain.getInstance().logger.reportClickFlow(holder.activity, holder.activity.sourceType + "", holder.activity.topic.title, "提交批改");
			}
		}
	}
}
