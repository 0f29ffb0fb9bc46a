/*
 * Saves the recording without a charge: closes the play dialog, clears needCharge, calls
 * submitRecording, then logs the click.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalvovio.student.app.ApplicationMain;

/** 保存录音的点击监听器。 */
class PractiseSaveRecordingListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseSaveRecordingListener(PractiseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.playDialog.dismiss();
		// needCharge is already false by the time submitRecording is invoked.
		activity.needCharge = false;
		activity.submitRecording();
		// Logged category follows tpoTitle: G is 0, J is 2, else 1 with the tpo title.
		if (activity.tpoTitle.startsWith("G")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "0", activity.topic.title, "练习-保存录音");
		} else if (activity.tpoTitle.startsWith("J")) {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "2", activity.topic.title, "练习-保存录音");
		} else {
			ApplicationMain.getInstance().logger.reportClickFlow(
					activity, "1", activity.tpo.title, "练习-保存录音");
		}
	}
}
