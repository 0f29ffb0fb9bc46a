/*
 * Runs a three-screen phone flow: phone number, then verification code, then password. The same
 * flow serves both registration and password recovery. Each step replaces the content view and
 * attaches click listeners that talk to RegisterApi. Replies come back through handleMessage into
 * onResponse, which moves to the next screen when a status-0 reply matches the request type. After
 * the final step it stores the user id, phone number and password in preferences and opens
 * MiaoActivity. registerFlag, read once in onCreate, decides whether the screens show registration
 * or recovery wording.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.RegisterApi;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.utils.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

	RegisterApi registerApi = new RegisterApi();
	
	String phoneNum = "";
	
	/**
	 * Only "1" means registration; any other value, including the empty default, switches the
	 * texts to password recovery.
	 */
	String registerFlag = "";
	
	String password = "";
	
	public static void launch(Context from, String isRegister) {
		Intent intent = new Intent();
		intent.setClass(from, RegisterActivity.class);
		intent.putExtra("extra.is_register", isRegister);
		from.startActivity(intent);
	}

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		// Every message, whatever its code, is parsed as a JSON reply; a non-JSON object ends in
		// the JSONException catch.
		onResponse(msg.what, msg.obj);
	}
	
	/**
	 * First screen; focus is requested so the phone number field is ready for typing.
	 */
	final void showPhoneStep(){

		this.setContentView(R.layout.activity_register1);
		EditText editText = (EditText) findViewById(R.id.phone_number);
		editText.requestFocus();

		findViewById(R.id.btn_used_phone).setOnClickListener(new MobileVerCodeClickListener(this, editText));
		
		TextView title = (TextView) findViewById(R.id.register_title);
		if (!registerFlag.equals("1")) {
			title.setText("找回密码");
		}
		findViewById(R.id.reg_root).setOnClickListener(new ToggleKeyboardClickListener(this));
		
	}

	/**
	 * Advances the flow by pairing status 0 with the request code, so a code reply leads to
	 * showVerifyStep and a verify reply leads to showPasswordStep. Statuses 500–503 each show
	 * their own error toast no matter which request failed, and any other status is ignored.
	 */
	private void onResponse(int what, Object obj) {
		try{
			JSONObject result = new JSONObject(obj.toString());
			int status = JsonUtils.getInt(result, "status", -1);
			if (status == 0&&what==Constants.REGISTERAPI_GETVERCODE) {
				showVerifyStep();
			}else if(status == 0&&what==Constants.REGISTERAPI_VERIFYVERCODE){
				showPasswordStep();
			}else if (status == 0&&what==Constants.REGISTERAPI_SETPASSWORD) {
				if (!registerFlag.equals("1")) {
					showToast("设置成功");
				}else {
					showToastRes(R.string.register5);
				}
				
				JSONObject values = JsonUtils.getJSONObject(result, "values", null);
				// A missing user_id is stored as the string "-1".
				int userId = JsonUtils.getInt(values, "user_id", -1);
				FileUtil.addPreferences(this, "user_id", userId + "");
				FileUtil.addPreferences(this, "phone_num", phoneNum);
				FileUtil.addPreferences(this, "password", password);
		    	// The credentials are saved before MiaoActivity starts, and this activity then
		    	// finishes so back navigation cannot return to the flow.
		    	MiaoActivity.launch(this);
		    	this.finish();
			}else if(status == 500){
				showToastRes(R.string.reg_dup);
			}else if(status == 501){
				showToastRes(R.string.valid_mobile);
			}else if(status == 502){
				showToastRes(R.string.valid_yzm);
			}else if(status == 503){
				showToastRes(R.string.valid_yzm2);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
	}
	


	/**
	 * Second screen: code entry, an underlined back-text link and a verify button wired to the
	 * code field.
	 */
	final void showVerifyStep() {
		this.setContentView(R.layout.activity_register2);
		findViewById(R.id.btn_back).setOnClickListener(new RegisterStepClickListener(this));
		EditText editVerify = (EditText) findViewById(R.id.edit_verify);
		editVerify.requestFocus();
		if (!registerFlag.equals("1")) {
			((TextView) findViewById(R.id.title_right)).setText("找回密码");
			((TextView) findViewById(R.id.register_title)).setText("找回密码");
			((Button) findViewById(R.id.btn_used_phone)).setText("验证");
		}
		TextView tv = (TextView) findViewById(R.id.txt_back);
		tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		tv.getPaint().setAntiAlias(true);
		tv.setOnClickListener(new RegisterSubmitClickListener(this));
		
		findViewById(R.id.btn_used_phone).setOnClickListener(new VerifyCodeClickListener(this, editVerify));
		findViewById(R.id.reg_root).setOnClickListener(
				new RegisterToggleKeyboardClickListener(this));

	}
	
	/**
	 * The dialog is shown first and its window is restyled afterwards: bottom gravity, full width,
	 * content height and the bottom animation. The cancel and confirm buttons both receive the
	 * dialog.
	 */
	final void showBottomDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(this,
				R.style.BottomDialog).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setContentView(R.layout.dialog);
		window.setWindowAnimations(R.style.BottomDialogAnimation);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.findViewById(R.id.btn_cancel).setOnClickListener(
				new DismissDialogClickListener(this, dialog));
		window.findViewById(R.id.btn_sure).setOnClickListener(
				new ResendCodeDialogClickListener(this, dialog));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().hasExtra("extra.is_register")) {
			registerFlag = getIntent().getStringExtra("extra.is_register");
		}
		showPhoneStep();
	}
	

	/**
	 * Final screen: the listener gets both password fields, so comparing them happens on click.
	 */
	private void showPasswordStep() {
		this.setContentView(R.layout.activity_register4);
		EditText passwordEdit = (EditText) this.findViewById(R.id.input_pwd_edit);
		passwordEdit.requestFocus();
		EditText confirmPwdEdit = (EditText) this.findViewById(R.id.confirm_pwd_edit);
		((LinearLayout) findViewById(R.id.btn_back)).setOnClickListener(new RegisterOptionClickListener(this));
		if (!registerFlag.equals("1")) {
			((TextView) findViewById(R.id.title_right)).setText("找回密码");
			((Button) findViewById(R.id.btn_used_phone)).setText("保存密码");
		}
		((Button) findViewById(R.id.btn_used_phone)).setOnClickListener(new RegisterPasswordListener(
				this, passwordEdit, confirmPwdEdit));
		findViewById(R.id.reg_root).setOnClickListener(new RegisterSoftInputListener(this));
	}

}
