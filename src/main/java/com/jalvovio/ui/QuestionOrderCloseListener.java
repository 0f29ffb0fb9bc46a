/*
 * Finishes QuestionOrderActivity when the close button is tapped, returning to the screen beneath
 * it.
 */
package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 关闭按钮的点击监听器。 */
class QuestionOrderCloseListener implements OnClickListener {

    final QuestionOrderActivity activity;

    QuestionOrderCloseListener(QuestionOrderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
