/*
 * Wraps four 机经 endpoints. Each call starts a new thread that builds the parameters, calls the
 * inherited request in mode 1, which sends them as a POST body, and posts the raw reply string to
 * the caller's Handler under its own message code. The caller gets nothing back directly and reads
 * the result when the Handler receives the message. A failed request throws inside the thread and
 * is caught there, so the handler then receives no message at all.
 */
package com.zensatia.sdk.api;

import android.os.Handler;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.ZensaTiaParameters;

public class JiJingApi extends MiaoApi {

	/**
	 * 获取最新机经
	 *
	 * @param handler
	 */
	public void getJijingLatest(final Handler handler) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					String rstStr = request(GetBaseURL(), "jijing-latest", params, 1);
					// With a null handler the request is still made and its reply is discarded.
					if (handler != null)
						handler.obtainMessage(Constants.JIJING_LATEST, rstStr).sendToTarget();
				} catch (Exception e) {
				}
			}
		}.start();
	}

	/**
	 * 获取往期机经
	 *
	 * @param handler
	 */
	public void getWangQi(final Handler handler) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					String rstStr = request(GetBaseURL(), "jijing-wangqi", params, 1);
					if (handler != null)
						handler.obtainMessage(Constants.JIJING_WANGQI, rstStr).sendToTarget();
				} catch (Exception e) {
				}
			}
		}.start();
	}

	/**
	 * 获取一期机经的题目
	 *
	 * @param qiName 期名
	 * @param handler
	 */
	public void getOnQi(final String qiName, final Handler handler) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("qi_name", qiName, true);
					String rstStr = request(GetBaseURL(), "jijing-one-qi", params, 1);
					if (handler != null)
						handler.obtainMessage(Constants.JIJING_ONQI, rstStr).sendToTarget();
				} catch (Exception e) {
				}
			}
		}.start();
	}

	/**
	 * 按题目获取一道机经题
	 *
	 * @param title 题目
	 * @param handler
	 */
	public void getOnTi(final String title, final Handler handler) {
		new Thread() {
			public void run() {
				try {
					ZensaTiaParameters params = new ZensaTiaParameters();
					params.add("title", title, true);
					String rstStr = request(GetBaseURL(), "jijing-one-ti", params, 1);
					if (handler != null)
						handler.obtainMessage(Constants.JIJING_ONTI, rstStr).sendToTarget();
				} catch (Exception e) {
				}
			}
		}.start();
	}
}
