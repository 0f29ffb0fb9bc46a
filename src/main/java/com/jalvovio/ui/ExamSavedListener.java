package com.jalvovio.ui;

import android.view.View;
import android.widget.TextView;

// 保存答案回调事件
class ExamSavedListener implements View.OnClickListener {
    final ExamActivity activity;

    ExamSavedListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.choiceDialog.dismiss();
        this.activity.resultLayout.setVisibility(View.VISIBLE);
        this.activity.submitLayout.setVisibility(View.GONE);
        this.activity.setButtonsEnabled(true);
        // After saving, submit stays disabled even though the other buttons are re-enabled, and
        // the label changes to saved.
        this.activity.findViewById(R.id.submit).setEnabled(false);
        ((TextView) this.activity.findViewById(R.id.commit_text)).
                setTextColor(this.activity.getResources().getColor(2131165191));
        ((TextView) this.activity.findViewById(R.id.commit_text)).setText("已保存");
    }
}
