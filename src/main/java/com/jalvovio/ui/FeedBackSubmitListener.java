/*
 * Sends the user's feedback. Empty text is rejected with a toast. Otherwise the submit button is
 * disabled, the text is Base64-encoded and sent through the activity's user API with the stored
 * user id and phone number, and the result goes to the activity's handler.
 */
package com.jalvovio.ui;

import android.view.View;

import com.zensatia.sdk.utils.Base64Util;
import com.jalvovio.student.utils.FileUtil;

class FeedBackSubmitListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitListener(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String feedback = activity.feedbackInput.getText().toString();
        if (feedback != null && feedback.length() != 0) {
            // The button is disabled before the request, so repeated taps can't send the same
            // feedback again while it is pending.
            activity.submitButton.setEnabled(false);
            String userId = FileUtil
                    .getPreferences(activity, "user_id");
            String phoneNum = FileUtil.getPreferences(
                    activity, "phone_num");
            feedback = Base64Util.encodeStr(feedback);
            activity.userApi.fankui(userId, phoneNum, feedback,
                    activity.updateHandler);
        } else {
            activity.showToast("反馈内容不能为空");
        }
    }
}
