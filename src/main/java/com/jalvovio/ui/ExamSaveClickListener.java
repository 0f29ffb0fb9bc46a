/*
 * Saves the recorded answer when the save button is clicked. Any playing audio is paused first,
 * but the save itself runs only while the save label does not read 已保存. The file at recordPath is
 * read into audioBuffer, a GoldHis record is filled from the topic and, when set, the TPO, and the
 * buffer is sent through goldApi.audioSubmit with the stored user id and phone number, replying to
 * updateHandler. The click is logged and the result panel gives way to the submit panel with a
 * saving message.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.TextView;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.ConvertUtils;
import com.jalvovio.student.utils.FileUtil;

import java.io.File;

class ExamSaveClickListener implements View.OnClickListener {
	final ExamActivity activity;

	ExamSaveClickListener(ExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.player != null && activity.player.mediaPlayer != null) {
			if (activity.player.mediaPlayer.isPlaying()) {
				activity.player.doPause();
			}
		}

		boolean isSaved = ((TextView) activity
				.findViewById(R.id.exam_play_lbl_btn_save)).getText().equals(
				"已保存");

		if (!isSaved) {
			// Buttons are disabled while the upload is pending; nothing in this method enables
			// them again.
			activity.setButtonsEnabled(false);
			// 文件内容
			File file = new File(activity.recordPath);
			activity.audioBuffer = ConvertUtils.getBytesFromFile(file);

			// 要保存的文件的record
			activity.history = new GoldHis();
			activity.history.create_time = ConvertUtils.getCurTime();
			activity.history.gold_order = activity.topic.order;
			activity.history.status = 0;
			activity.history.title = activity.topic.title;
			activity.history.voice_length = activity.topic.response_time;
			activity.history.voice_content2 = activity.audioBuffer;
			activity.history.tiku_type = activity.sourceType;
			activity.history.question = activity.topic.question;
			activity.history.fk_id = activity.topic.id;
			if (activity.tpo != null) {
				activity.history.question_order = activity.tpo.question_order;
				activity.history.tpo_order = activity.tpo.tpo_order;
				activity.history.voice_length = activity.topic.response_time;
				// With a TPO the length is capped at the TPO's response time: topic 60 and TPO 45
				// gives 45, while topic 30 and TPO 45 keeps 30. The capped value is also what
				// audioSubmit receives.
				activity.history.voice_length = (activity.history.voice_length > activity.tpo.response_time) ? activity.tpo.response_time
						: activity.history.voice_length;
			}

			String userId = FileUtil.getPreferences(
					activity, "user_id");
			String phoneNum = FileUtil.getPreferences(
					activity, "phone_num");

			activity.goldApi.audioSubmit(userId, phoneNum, activity.sourceType,
					activity.topic.title, activity.history.voice_length, activity.audioBuffer,
					activity.updateHandler);

			ApplicationMain.getInstance().logger.reportClickFlow(activity,
					activity.sourceType + "", activity.topic.title, "保存");

			activity.resultLayout.setVisibility(View.GONE);
			activity.submitLayout.setVisibility(View.VISIBLE);
			activity.findViewById(R.id.exam_play_img_progress).setVisibility(View.INVISIBLE);
			((TextView) activity.findViewById(R.id.exam_play_lbl_result))
					.setText("答案保存中... ...");
		}
	}
}
