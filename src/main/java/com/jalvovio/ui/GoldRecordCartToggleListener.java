/*
 * Toggles the cart status of the shown gold record between 0 and 1. Each toggle logs the record
 * id, voice length and title, saves the new status through GoldHisDao and then refreshes the
 * activity's gold info.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;

class GoldRecordCartToggleListener implements View.OnClickListener {
    final GoldRecordActivity activity;

    GoldRecordCartToggleListener(final GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only 0 counts as not in the cart; any other status value is flipped back to 0.
        if (activity.goldHis.status == 0) {
            activity.goldHis.status = 1;
            // The last reportCart argument mirrors the new status: "1" when it becomes 1, "0" when
            // it becomes 0.
            ApplicationMain.getInstance().logger.reportCart(activity,
                    activity.goldHis.record_id + "",
                    activity.goldHis.voice_length + "",
                    "0",
                    activity.goldHis.title, "1");
        } else {
            activity.goldHis.status = 0;
            ApplicationMain.getInstance().logger.reportCart(activity,
                    activity.goldHis.record_id + "",
                    activity.goldHis.voice_length + "",
                    "0",
                    activity.goldHis.title, "0");
        }
        // The in-memory flip comes first, so the stored row and the object hold the same value
        // when updateGoldInfo runs.
        GoldHisDao.updateStatus(new DBUtil(activity), activity.goldHis);
        activity.updateGoldInfo();
    }
}
