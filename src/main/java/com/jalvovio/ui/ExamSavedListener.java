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
        // After saving, save stays disabled even though the other buttons are re-enabled, and
        // its label changes to saved.
        this.activity.findViewById(R.id.btn_save).setEnabled(false);
        ((TextView) this.activity.findViewById(R.id.exam_play_lbl_btn_save)).
                setTextColor(this.activity.getResources().getColor(R.color.register_phonenum_textcolor_hint));
        ((TextView) this.activity.findViewById(R.id.exam_play_lbl_btn_save)).setText("已保存");
    }
}
