/*
 * Opens the question view for the record's title: tiku_type 2 goes to startJiJing, and every other
 * value, including unknown ones, goes to startTpo.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldRecordQuestionListener implements View.OnClickListener {
    final GoldRecordActivity activity;

    GoldRecordQuestionListener(GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.goldHis.tiku_type != 2) {
            QuestionViewActivity.startTpo(this.activity, this.activity.goldHis.title);
        } else {
            QuestionViewActivity.startJiJing(this.activity, this.activity.goldHis.title);
        }
    }
}
