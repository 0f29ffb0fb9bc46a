package com.zensatia.sdk.api;

import com.zensatia.sdk.ZensaTiaParameters;
import com.zensatia.sdk.log.model.AppLaunchLog;
import com.zensatia.sdk.log.model.CartLog;
import com.zensatia.sdk.log.model.ClickFlowLog;
import com.zensatia.sdk.log.model.DeviceLog;
import com.zensatia.sdk.log.model.LoginLog;
import com.zensatia.sdk.log.model.RecordLog;

import java.lang.reflect.Field;

/**
 * 日志上报接口。Each call posts every public field of the log under its own name on its own thread;
 * null fields are dropped and the reply is ignored.
 */
public class LogPostApi extends MiaoApi {

	public void app_launch(AppLaunchLog log) {
		post("log-app-launch", log);
	}

	public void clickFlow(ClickFlowLog log) {
		post("log-click-flow", log);
	}

	public void login(LoginLog log) {
		post("log-login", log);
	}

	public void record(RecordLog log) {
		post("log-record", log);
	}

	public void cart(CartLog log) {
		post("log-cart", log);
	}

	public void device(DeviceLog log) {
		post("log-device", log);
	}

	private void post(final String method, final Object log) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					for (Field field : log.getClass().getFields()) {
						params.add(field.getName(), (String) field.get(log), true);
					}
					request(GetBaseURL(), method, params, 1);
				} catch (Exception e) {
				}
			}
		}.start();
	}
}
