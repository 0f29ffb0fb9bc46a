package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.data.ResultIsReadDao;
import com.jalvovio.student.utils.DBUtil;

// 显示分数回调事件
class MyRevisersDetailSubmitListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersDetailSubmitListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks the result read by xiaofei_id only when it was not read before; the scores are
        // shown either way.
        if (!this.activity.scoreRead) {
            DBUtil dbUtil = new DBUtil(this.activity);
            ResultIsReadDao.insertIsRead(dbUtil, this.activity.revisers.xiaofei_id, 0);
        }
        this.activity.showScores();
    }
}
