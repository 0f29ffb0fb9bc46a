/*
 * Submits a review comment. The input text is Base64-encoded and sent with xiaofei_id and
 * displayCount through commentRevise.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.EditText;

import com.zensatia.sdk.utils.Base64Util;

// Listener class，监听评论提交事件
class ReviseSubmitClickListener implements android.view.View.OnClickListener {

	// 输入框
	private final EditText commentInput;
	final MyRevisersDetailActivity activity;

	ReviseSubmitClickListener(MyRevisersDetailActivity activity, EditText commentInput) {
		this.activity = activity;
		this.commentInput = commentInput;
	}

	// 监听方法，用来提交数据到后台
	public void onClick(View v) {
		// 编码
		String str = Base64Util.encodeStr(commentInput.getText().toString());
		// 提交数据
		activity.goldApi.commentRevise(String.valueOf(activity.revisers.xiaofei_id),
				String.valueOf(activity.displayCount), str, activity.updateHandler);
	}
}
