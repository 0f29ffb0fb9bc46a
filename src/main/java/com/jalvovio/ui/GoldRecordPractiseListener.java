/*
 * Click handler that opens practice for the record's title, choosing the entry point by
 * goldHis.tiku_type: types 0 and 1 go to PractiseActivity.startTpo, type 2 to startJijing, and any
 * other type does nothing.
 */
package com.jalvovio.ui;

import android.view.View;

class GoldRecordPractiseListener implements View.OnClickListener {
    final GoldRecordActivity activity;

    GoldRecordPractiseListener(GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.goldHis.tiku_type == 0) {
            PractiseActivity.startTpo(this.activity, this.activity.goldHis.title);
        } else if (this.activity.goldHis.tiku_type == 1) {
            // For type 1 only question_order values 1 to 6 start practice; each pair calls
            // startTpo with the same title, and any other order leaves the click without effect.
            if (this.activity.goldHis.question_order == 1 ||
                    this.activity.goldHis.question_order == 2) {
                PractiseActivity.startTpo(this.activity, this.activity.goldHis.title);
            } else if (this.activity.goldHis.question_order == 3 ||
                    this.activity.goldHis.question_order == 4) {
                PractiseActivity.startTpo(this.activity, this.activity.goldHis.title);
            } else if (this.activity.goldHis.question_order == 5 ||
                    this.activity.goldHis.question_order == 6) {
                PractiseActivity.startTpo(this.activity, this.activity.goldHis.title);
            }
        } else if (this.activity.goldHis.tiku_type == 2) {
            PractiseActivity.startJijing(this.activity, this.activity.goldHis.title);
        }
    }
}
