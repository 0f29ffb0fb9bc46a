/*
 * Logs a user in on a new thread: the password, Base64-encoded twice, goes with the phone number
 * to the login endpoint as a POST, and the raw reply is posted to the Handler under
 * LOGINAPI_LOGININ. If the request fails, the exception is caught and no message is sent.
 */
package com.zensatia.sdk.api;

import android.os.Handler;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.ZensaTiaParameters;
import com.zensatia.sdk.utils.Base64Util;

public class LoginApi extends MiaoApi {

	/**
	 * 用户登录，密码经两次Base64编码后提交
	 *
	 * @param phoneNum
	 * @param pwd
	 */
	public void userLogin(final String phoneNum, final String pwd, final Handler handler) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					String secretPassword = Base64Util.encodeStr(Base64Util.encodeStr(pwd));
					params.add("phone_number", phoneNum, true);
					params.add("password", secretPassword, true);
					String rstStr = request(GetBaseURL(), "login", params, 1);
					if (handler != null)
						handler.obtainMessage(Constants.LOGINAPI_LOGININ, rstStr).sendToTarget();
				} catch (Exception e) {
				}
			}
		}.start();
	}
}
