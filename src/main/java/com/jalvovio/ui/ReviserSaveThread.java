/*
 * Replaces the stored reviser list on a background thread. The values object of the given JSON is
 * parsed into MyRevisers records, the table is cleared through DBUtil's database and each record
 * is inserted, and then 5001 is posted to the MyRevisersActivity handler.
 */
package com.jalvovio.ui;

import com.google.gson.Gson;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.data.MyReviserDao;
import com.jalvovio.student.models.MyRevisers;
import com.jalvovio.student.utils.DBUtil;

import org.json.JSONObject;

class ReviserSaveThread extends Thread {
	final MyRevisersActivity activity;
	private final JSONObject jsonObject;

	ReviserSaveThread(MyRevisersActivity activity, JSONObject jsonObject) {
		this.activity = activity;
		this.jsonObject = jsonObject;
	}

	@Override
	public void run() {
		super.run();
		MyRevisers[] revisers = null;
		try {
			revisers = MyReviserDao.parseRevisers(JsonUtils.getJSONObject(jsonObject, "values", null)
					.toString());
			if (revisers != null) {
				// One Gson instance is shared by every insert.
				Gson gson = new Gson();
				DBUtil util = new DBUtil(activity);
				// The table is cleared only for a non-empty array, so an empty reply keeps the
				// previous rows.
				if (revisers.length > 0) {
					MyReviserDao.clearAll(util.sld);
				}
				for (int i = 0; i < revisers.length; i++) {
					MyReviserDao.insertRecord(util.sld,
							revisers[i], gson);
				}
			}
			// This is sent even when parsing returns null, and after any exception below.
			activity.handler.obtainMessage(5001)
					.sendToTarget();
			
		} catch (Exception ex) {
			activity.handler.obtainMessage(5001).sendToTarget();
		}
	}
}
