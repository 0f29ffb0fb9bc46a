/*
 * Opens the gold history screen from the question order page without finishing it, so back returns
 * there.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 导航至金币历史界面的监听器。 */
class QuestionOrderHistoryListener implements OnClickListener {

    final QuestionOrderActivity activity;

    QuestionOrderHistoryListener(QuestionOrderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        GoldHisActivity.start(activity);
    }
}
