package com.zensatia.sdk.api;

import com.zensatia.sdk.ZensaTiaParameters;
import com.zensatia.sdk.log.model.AppLaunchLog;
import com.zensatia.sdk.log.model.CartLog;
import com.zensatia.sdk.log.model.ClickFlowLog;
import com.zensatia.sdk.log.model.DeviceLog;
import com.zensatia.sdk.log.model.LoginLog;
import com.zensatia.sdk.log.model.RecordLog;

/**
 * 日志上报接口。Each call posts every field of the log under its own name on its own thread; null
 * fields are dropped and the reply is ignored.
 */
public class LogPostApi extends MiaoApi {

	public void app_launch(final AppLaunchLog log) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("user_id", log.user_id, true);
					params.add("phone_number", log.phone_number, true);
					params.add("ip", log.ip, true);
					params.add("net_type", log.net_type, true);
					params.add("app_version", log.app_version, true);
					params.add("datasource", log.datasource, true);
					request(GetBaseURL(), "log-app-launch", params, 1);
				} catch (Exception e) {
				}
			}
		}.start();
	}

	public void clickFlow(final ClickFlowLog log) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("user_id", log.user_id, true);
					params.add("phone_number", log.phone_number, true);
					params.add("datasource", log.datasource, true);
					params.add("tiku_type", log.tiku_type, true);
					params.add("tiku_title", log.tiku_title, true);
					params.add("button_name", log.button_name, true);
					request(GetBaseURL(), "log-click-flow", params, 1);
				} catch (Exception e) {
				}
			}
		}.start();
	}

	public void login(final LoginLog log) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("user_id", log.user_id, true);
					params.add("phone_number", log.phone_number, true);
					params.add("lat", log.lat, true);
					params.add("lau", log.lau, true);
					params.add("address", log.address, true);
					params.add("ip", log.ip, true);
					params.add("datasource", log.datasource, true);
					params.add("behavior", log.behavior, true);
					request(GetBaseURL(), "log-login", params, 1);
				} catch (Exception e) {
				}
			}
		}.start();
	}

	public void record(final RecordLog log) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("user_id", log.user_id, true);
					params.add("phone_number", log.phone_number, true);
					params.add("record_id", log.record_id, true);
					params.add("tiku_type", log.tiku_type, true);
					params.add("tiku_title", log.tiku_title, true);
					params.add("audio_length", log.audio_length, true);
					request(GetBaseURL(), "log-record", params, 1);
				} catch (Exception e) {
				}
			}
		}.start();
	}

	public void cart(final CartLog log) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("user_id", log.user_id, true);
					params.add("phone_number", log.phone_number, true);
					params.add("record_id", log.record_id, true);
					params.add("is_add", log.is_add, true);
					params.add("tiku_type", log.tiku_type, true);
					params.add("tiku_title", log.tiku_title, true);
					params.add("audio_length", log.audio_length, true);
					request(GetBaseURL(), "log-cart", params, 1);
				} catch (Exception e) {
				}
			}
		}.start();
	}

	public void device(final DeviceLog log) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("os_message", log.os_message, true);
					params.add("phone_model", log.phone_model, true);
					params.add("cpu", log.cpu, true);
					params.add("resolution", log.resolution, true);
					params.add("serial_number", log.serial_number, true);
					params.add("user_id", log.user_id, true);
					params.add("phone_number", log.phone_number, true);
					params.add("ip", log.ip, true);
					params.add("net_type", log.net_type, true);
					params.add("app_version", log.app_version, true);
					params.add("datasource", log.datasource, true);
					request(GetBaseURL(), "log-device", params, 1);
				} catch (Exception e) {
				}
			}
		}.start();
	}
}
