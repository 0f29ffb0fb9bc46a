/*
 * Picks the question viewer by the first letter of revisers.title: titles starting with G or T
 * open startTpo, any other title opens startJiJing; a null title throws on startsWith.
 */
package com.jalvovio.ui;

import android.view.View;

// 查看题目回调事件
class MyRevisersQuestionListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersQuestionListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.revisers.title.startsWith("G") ||
                this.activity.revisers.title.startsWith("T")) {
            QuestionViewActivity.startTpo(this.activity, this.activity.revisers.title);
        } else {
            QuestionViewActivity.startJiJing(this.activity, this.activity.revisers.title);
        }
    }
}
