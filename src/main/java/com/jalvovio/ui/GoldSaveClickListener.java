/*
 * Saves a GoldActivity recording. It stops the player, reads the file at recordPath into
 * voiceBytes and builds a new GoldHis from the topic and, if present, the tpo. It then submits the
 * user ids, title, computed voice_length and bytes through goldApi.audioSubmit with updateHandler,
 * shows uploadDialog and logs the click. The dialog is kept on the activity, so code outside this
 * listener can close it.
 */
package com.jalvovio.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.ConvertUtils;
import com.jalvovio.student.utils.FileUtil;

import java.io.File;

class GoldSaveClickListener implements View.OnClickListener {

    final GoldActivity goldActivity;

    GoldSaveClickListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View v) {
        if (goldActivity.player != null) {
            goldActivity.player.DoStop();
        }
        // recordPath must name the finished recording; its bytes end up in both voiceBytes and
        // history.voice_content2.
        File recordFile = new File(goldActivity.recordPath);
        goldActivity.voiceBytes = ConvertUtils.getBytesFromFile(recordFile);
        goldActivity.history = new GoldHis();
        goldActivity.history.create_time = ConvertUtils.getCurTime();
        goldActivity.history.gold_order = goldActivity.topic.order;
        goldActivity.history.status = 0;
        goldActivity.history.title = goldActivity.topic.title;
// Using elapsed seconds by default.
        goldActivity.history.voice_length = (goldActivity.elapsedSeconds - 15 > 0 ? goldActivity.elapsedSeconds - 15 : 45);
        goldActivity.history.voice_content2 = goldActivity.voiceBytes;
        goldActivity.history.tiku_type = goldActivity.sourceType;
        goldActivity.history.question = goldActivity.topic.question;
        goldActivity.history.fk_id = goldActivity.topic.id;
        // With a tpo, the length is worked out again from its own prepare_time and capped at
        // response_time: prepare 15, response 45 and elapsed 70 give 55, then 45.
        if (goldActivity.tpo != null) {
            goldActivity.history.question_order = goldActivity.tpo.question_order;
            goldActivity.history.tpo_order = goldActivity.tpo.tpo_order;
            goldActivity.history.voice_length = (goldActivity.elapsedSeconds - goldActivity.tpo.prepare_time > 0 ? goldActivity.elapsedSeconds - goldActivity.tpo.prepare_time
                    : goldActivity.tpo.response_time);
            if (goldActivity.history.voice_length > goldActivity.tpo.response_time) {
                goldActivity.history.voice_length = goldActivity.tpo.response_time;
            }
        }
        // The user id and phone number are read from stored preferences each time a save is made.
        String userId = FileUtil.getPreferences(goldActivity, "user_id");
        String phoneNum = FileUtil.getPreferences(goldActivity, "phone_num");
        goldActivity.goldApi.audioSubmit(userId, phoneNum, goldActivity.sourceType, goldActivity.topic.title,
                goldActivity.history.voice_length, goldActivity.voiceBytes, goldActivity.updateHandler);
// Show progress bar.
        goldActivity.uploadDialog = ProgressDialog.show(goldActivity, "保存录音",
                "录音保存中，请稍后……");
        goldActivity.uploadDialog.show();
        ApplicationMain.getInstance().logger.reportClickFlow(goldActivity, goldActivity.sourceType + "", goldActivity.topic.title, "保存");

    }

}
