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
		// needCharge works as a latch. Setting it to 1 first stops repeated taps from sending
		// another charge until it is reset to 0.
		if (holder.goldActivity.needCharge == 0) {
			holder.goldActivity.needCharge = 1;
			String userId = FileUtil.getPreferences(holder.goldActivity, "user_id");
			String authKey = FileUtil.getPreferences(holder.goldActivity, "phone_num");
			holder.goldActivity.duration.audioCharge(userId, String
					.valueOf(holder.goldActivity.rankAdapter.record_id), authKey,
					holder.goldActivity.messageDialog.title,
					holder.goldActivity.updateHandler);
			// responseTime is logged as the category string.
			ApplicationMain.getInstance().logger.log(
					holder.goldActivity, holder.goldActivity.responseTime + "",
					holder.goldActivity.messageDialog.title, "提交批改");
		}
	}
}
