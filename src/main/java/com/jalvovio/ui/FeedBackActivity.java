/*
 * Lets the user send a text note through UserApi. The submit listener sends it, and the reply
 * comes back through handleMessage as USER_FANKUI. handleFeedbackResponse then either closes the
 * screen or re-enables submitButton so the user can retry.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.UserApi;
import com.zensatia.sdk.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {
	UserApi userApi = new UserApi();
	EditText feedbackInput;
	Button submitButton;
	
	public static void launch(Context context){
		Intent intent = new Intent();
		intent.setClass(context, FeedBackActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * The failure branch and the JSON error path do the same thing, so the user always gets the
	 * button back after a failed send.
	 */
	private void handleFeedbackResponse(Object response){
		try {
			JSONObject root = new JSONObject(response.toString());
			
			int status = JsonUtils.getInt(root, "status", -1);
			
			// On status 0 the screen closes. Any other status, or a reply that is not JSON,
			// re-enables the button so the user can submit again.
			if(status == 0){
				showToast("您的反馈我们已经收到啦");
				finish();
			}
			else{
				submitButton.setEnabled(true);
				showToast("反馈提交失败，请重新提交");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			submitButton.setEnabled(true);
			showToast("反馈提交失败，请重新提交");
		}
	}
	
	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
		case Constants.USER_FANKUI:
			handleFeedbackResponse(msg.obj);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_layout);

		((LinearLayout)findViewById(R.id.back)).setOnClickListener(new FeedBackCloseListener(this));
		
		feedbackInput = (EditText)findViewById(R.id.input_area);
		
		submitButton = (Button)findViewById(R.id.btn_feedback_submit);
		// The button's enabled state is changed only in handleFeedbackResponse here, which turns
		// it back on after a failure.
		submitButton.setOnClickListener(new FeedBackSubmitListener(this));
	}
	
}
