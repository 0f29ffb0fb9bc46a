/*
 * Handles phone-number login. attemptLogin reads and checks the phone number and the password,
 * shows a LoadingDialog and calls LoginApi.userLogin with updateHandler. The reply comes back
 * through handleMessage as LOGINAPI_LOGININ, which hides the dialog and passes the reply to
 * handleLoginResult. On status 0, handleLoginResult stores user_id, the phone number and the
 * password in preferences, opens MiaoActivity and finishes. Status 404 and status 403 show their
 * own toasts.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.LoginApi;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.LoginUtil;
import com.jalvovio.student.utils.Utils;
import com.jalvovio.studnet.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity{

	/**
	 * Created in onCreate before initViews. attemptLogin and handleMessage both use it, so it must
	 * exist before any login attempt.
	 */
	private LoadingDialog progressDialog;
	
	private LoginApi api = new LoginApi();
	
	/**
	 * Filled by attemptLogin and read back on success, so the values saved are those of the last
	 * submitted attempt.
	 */
	private String phoneNum = "";
	private String password = "";
	
	private void initViews(){
		TextView findpswd =  (TextView) findViewById(R.id.ebag_res_login_foudpswd);
		findpswd.setOnClickListener(new LoginFindPasswordClickListener(LoginActivity.this));
		findpswd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		findpswd.getPaint().setAntiAlias(true);
		//registerPhone
		TextView registerBtn = (TextView)findViewById(R.id.ebag_res_login_register_phone);
		registerBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		registerBtn.getPaint().setAntiAlias(true);
		registerBtn.setOnClickListener(new LoginRegisterClickListener(LoginActivity.this));
		//登陆
		Button loginBtn = (Button)findViewById(R.id.ebag_res_login_login);
		loginBtn.setOnClickListener(new LoginOptionClickListener(LoginActivity.this));
		findViewById(R.id.ebag_res_login_base).setOnClickListener(new LoginKeyboardClickListener(LoginActivity.this));
		// The keyboard is shown 200 ms after setup, by a runnable posted on the base view.
		findViewById(R.id.ebag_res_login_base).postDelayed(new LoginShowKeyboardRunnable(this), 200);
	}
   
    public static void launch(Context context){
    	Intent intent = new Intent();
    	intent.setClass(context, LoginActivity.class);
    	context.startActivity(intent);
    }
	
    /**
     * Statuses other than 404, 403 and 0 produce no toast. If "values" has no user_id, -1 is
     * stored as the string "-1". A JSON parse failure is only logged.
     */
    private void handleLoginResult(Object response){
    	try {
			JSONObject rootObject = new JSONObject(response.toString());
			int status = JsonUtils.getInt(rootObject, "status",-1);
			if(status == 404){
				this.showToastRes(R.string.str_login_phone_not_exist);
			}else if(status == 403){
				
				this.showToastRes(R.string.str_login_parm_error);
			} else if(status == 0){
				this.showToastRes(R.string.str_login_success);
				JSONObject values = JsonUtils.getJSONObject(rootObject, "values", null);
				int user_id = JsonUtils.getInt(values, "user_id", -1);
				FileUtil.addPreferences(this, "user_id", user_id + "");
				FileUtil.addPreferences(this, "phone_num", phoneNum);
				FileUtil.addPreferences(this, "password", password);
				//登陆成功跳转至主界面
				MiaoActivity.launch(LoginActivity.this);
				finish();
			}
        } catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
	/**
	 * The phone number is checked before the password. Either failure shows a toast and returns
	 * before the dialog is shown or any request is sent.
	 */
	final void attemptLogin(){
		phoneNum = ((EditText)findViewById(R.id.ebag_res_login_phoneno)).getText().toString();
		password = ((EditText)findViewById(R.id.ebag_res_login_password)).getText().toString();
		if(!LoginUtil.checkMobile(phoneNum)){
			this.showToastRes(R.string.str_login_phone_error);
			return ;
		}
		if(!LoginUtil.checkLoginPassword(password)){
			this.showToastRes(R.string.str_login_password_error);
			return ;
		}
		Utils.showProgress(progressDialog, true);
		api.userLogin(phoneNum, password, updateHandler);
	}
	

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case Constants.LOGINAPI_LOGININ://用户登陆
			// The dialog is hidden before the reply is parsed, whatever the reply contains.
			Utils.showProgress(progressDialog, false);
			handleLoginResult(msg.obj);
			break;
		}
	}
    
    @Override
    public void onBackPressed(){
    	super.onBackPressed();
    	// After the default back handling, asks ApplicationMain to finish its tracked activities.
    	ApplicationMain.getInstance().finishActivitiesSafely();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        
        //登陆时提醒
        progressDialog = new LoadingDialog(this, "登录中...");
        initViews();
    }
}
