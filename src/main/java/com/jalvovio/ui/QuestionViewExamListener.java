/*
 * Opens the exam screen for the viewed question. A title starting with "G" launches by the gold
 * topic id, and one starting with "T" launches by the tpo serial with 0.
 */
package com.jalvovio.ui;

import android.view.View;

class QuestionViewExamListener implements View.OnClickListener {
    final QuestionViewActivity activity;

    QuestionViewExamListener(final QuestionViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.title.startsWith("G")) {
            ExamActivity.launchByGoldId(activity,
                    activity.goldTopic.id);
        } else if (activity.title.startsWith("T")) {
            ExamActivity.launchByTpoId(activity,
                    activity.tpo.serial, 0);
        }
        // This check runs after the title branches, not instead of them. With the extra present,
        // the exam also launches by the gold topic's title.
        if (activity.getIntent().hasExtra("extra.jijing.title")){
            ExamActivity.launchByJijingTitle(activity,
                    activity.goldTopic.title);
        }
    }
}
