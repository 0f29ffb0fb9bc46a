/*
 * Builds one log record for each kind of event and hands it to LogPostApi for posting. Every
 * report method follows the same pattern: read user_id and phone_num from preferences, copy the
 * non-null values and the event fields into a new log object, then post it. Any exception while
 * filling the object is swallowed, so the record is still posted with whatever fields were set
 * before the failure.
 */
package com.jalvovio.student.app;

import android.content.Context;

import com.zensatia.sdk.api.LogPostApi;
import com.zensatia.sdk.log.model.AppLaunchLog;
import com.zensatia.sdk.log.model.CartLog;
import com.zensatia.sdk.log.model.ClickFlowLog;
import com.zensatia.sdk.log.model.DeviceLog;
import com.zensatia.sdk.log.model.LoginLog;
import com.zensatia.sdk.log.model.RecordLog;
import com.jalvovio.student.utils.DeviceUtils;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.NetUtils;

/**
 * 日志上报模块，上报启动、点击、登录、录音、购物车和设备信息
 * 
 */
public class LogReporter {

	/**
	 * One poster shared by all the report methods.
	 */
	public LogPostApi logPostApi = new LogPostApi();

	public void reportAppLaunch(Context context) {
		AppLaunchLog log = new AppLaunchLog();
		try {
			String user_id = FileUtil.getPreferences(context, "user_id");
			String phone_num = FileUtil.getPreferences(context, "phone_num");
			// A missing preference leaves the log field at its default instead of writing null
			// into it.
			if(user_id != null){
				log.user_id = user_id;
			}
			if(phone_num != null){
				log.phone_number = phone_num;
			}
			// Concatenating with an empty string turns the package version into text.
			log.app_version = "" + DeviceUtils.getPackageVersion(context);
			log.ip = DeviceUtils.getLocalIpAddress();
			log.net_type = NetUtils.getNetWorkTypeStr(context);
		} catch (Exception e) {

		}
		// This call is outside the try block, so the post happens even when gathering the details
		// failed.
		logPostApi.app_launch(log);
	}

	/**
	 * 日志上报
	 * @param context 上下文
	 * @param tiku 题库类型
	 * @param click_topic 是主题
	 * @param button_content 是按钮标记，是哪个按钮点击了
	 */
	public void reportClickFlow(Context context, String tiku, String click_topic, String button_content) {
		ClickFlowLog log = new ClickFlowLog();
		try {
			String user_id = FileUtil.getPreferences(context, "user_id");
			String phone_num = FileUtil.getPreferences(context, "phone_num");
			if(user_id != null){
				log.user_id = user_id;
			}
			if(phone_num != null){
				log.phone_number = phone_num;
			}
			// click_topic is stored as the title and tiku as the type.
			log.tiku_title = click_topic;
			log.tiku_type = tiku;
			log.button_name = button_content;
		} catch (Exception e) {

		}
		logPostApi.clickFlow(log);
	}

	public void reportLogin(Context context, String behavior, String lat, String lau, String address) {
		LoginLog log = new LoginLog();
		try {
			String user_id = FileUtil.getPreferences(context, "user_id");
			String phone_num = FileUtil.getPreferences(context, "phone_num");
			if(user_id != null){
				log.user_id = user_id;
			}
			if(phone_num != null){
				log.phone_number = phone_num;
			}
			// The behavior argument is not read; every login log carries this fixed text.
			log.behavior = "Login Success";
			log.lat = lat;
			// lat and lau are stored as given; this class does not read the application's location
			// fields.
			log.lau = lau;
			log.address = address;
			log.ip = DeviceUtils.getLocalIpAddress();
		} catch (Exception e) {

		}
		logPostApi.login(log);
	}

	/**
	 * Recording logs and cart logs carry the same record id, length, title and type fields.
	 */
	public void reportRecord(Context context, String record_id, String audio_length, String tiku, String title) {
		RecordLog log = new RecordLog();
		try {
			String user_id = FileUtil.getPreferences(context, "user_id");
			String phone_num = FileUtil.getPreferences(context, "phone_num");
			if(user_id != null){
				log.user_id = user_id;
			}
			if(phone_num != null){
				log.phone_number = phone_num;
			}
			log.audio_length = audio_length;
			log.record_id = record_id;
			log.tiku_title = title;
			log.tiku_type = tiku;
		} catch (Exception e) {

		}
		logPostApi.record(log);
	}

	public void reportCart(Context context, String record_id, String audio_length, String tiku, String title,String is_add) {
		CartLog log = new CartLog();
		try {
			String user_id = FileUtil.getPreferences(context, "user_id");
			String phone_num = FileUtil.getPreferences(context, "phone_num");
			if(user_id != null){
				log.user_id = user_id;
			}
			if(phone_num != null){
				log.phone_number = phone_num;
			}
			log.audio_length = audio_length;
			log.record_id = record_id;
			log.tiku_title = title;
			log.tiku_type = tiku;
			// is_add is passed through unchanged as text.
			log.is_add = is_add;
		} catch (Exception e) {

		}
		logPostApi.cart(log);
	}

	public void reportDevice(Context context) {
		DeviceLog log = new DeviceLog();
		try {
			String user_id = FileUtil.getPreferences(context, "user_id");
			String phone_num = FileUtil.getPreferences(context, "phone_num");
			if(user_id != null){
				log.user_id = user_id;
			}
			if(phone_num != null){
				log.phone_number = phone_num;
			}
			log.app_version = "" + DeviceUtils.getPackageVersion(context);
			log.ip = DeviceUtils.getLocalIpAddress();
			log.net_type = NetUtils.getNetWorkTypeStr(context);
			// Device details are gathered in order, so an exception here skips every later field,
			// but the record is still posted.
			log.cpu = DeviceUtils.getCpuInfo();
			log.os_message = DeviceUtils.getOSMessage();
			log.phone_model = DeviceUtils.getPhoneModel();
			log.resolution = DeviceUtils.getResolution(context);
			log.serial_number = DeviceUtils.getSerial();
		} catch (Exception e) {

		}
		logPostApi.device(log);
	}
}
