package com.jalvovio.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;

/** 确认后提交批改请求的监听器。 */
class CorrectionSubmitListener implements OnClickListener {

	final GoldConsumeClickListener holder;

    CorrectionSubmitListener(GoldConsumeClickListener holder) {
        this.holder = holder;
    }

	public void onClick(DialogInterface dialog, int which) {
		// chargeState works as a latch. Setting it to 1 first stops repeated taps from sending
		// another charge until it is reset to 0.
		if (holder.goldActivity.chargeState == 0) {
			holder.goldActivity.chargeState = 1;
			String userId = FileUtil.getPreferences(holder.goldActivity, "user_id");
			String phoneNum = FileUtil.getPreferences(holder.goldActivity, "phone_num");
			holder.goldActivity.goldApi.audioCharge(userId, String
					.valueOf(holder.goldActivity.history.record_id), phoneNum,
					holder.goldActivity.topic.title,
					holder.goldActivity.updateHandler);
			// sourceType is logged as the category string.
			ApplicationMain.getInstance().logger.reportClickFlow(
					holder.goldActivity, holder.goldActivity.sourceType + "",
					holder.goldActivity.topic.title, "提交批改");
		}
	}
}
