/*
 * Opens a SQLite database at a fixed path under app data. When no file exists there yet, it is
 * first copied from the bundled asset miaodb. The class also runs statements, closes the database
 * and upgrades the schema based on a version row. The public sld field holds the open handle and
 * stays null if opening fails; ExecNoReturn and closeDatabase check for that. updateDBVersion
 * reads the phone number saved through FileUtil preferences, using the activity given to the
 * constructor.
 */
package com.jalvovio.student.utils;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DBUtil {
	public SQLiteDatabase sld = null;
	private Activity activity;

	public DBUtil(Activity activity) {
		try {
			this.activity = activity;
			this.createOrOpenDatabase(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化数据库文件
	 */
	private void createOrOpenDatabase(Activity activity) {
		try {
			File f = new File("/data/data/com.jalvovio.ui/" + "miaodb");
			// The asset is copied only when the file is absent; an existing file is opened as it
			// is.
			if (!f.exists()) {
				File f1 = new File("/data/data/com.jalvovio.ui/");
				if (!f1.exists())
					f1.mkdir();
				InputStream is;
				String mdbfile;
				int readBytes = 0;
				byte[] buffer;
				try {
					is = activity.getBaseContext().getAssets().open("miaodb");
					mdbfile = "/data/data/com.jalvovio.ui/" + "miaodb";
					OutputStream fo;
					fo = new FileOutputStream(mdbfile);
					buffer = new byte[1024];
					while ((readBytes = is.read(buffer)) > 0) {
						fo.write(buffer, 0, readBytes);
					}
					fo.flush();
					fo.close();
					is.close();
					sld = SQLiteDatabase.openDatabase(mdbfile, null,
							SQLiteDatabase.CREATE_IF_NECESSARY);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Handles both an existing file and a failed copy; CREATE_IF_NECESSARY creates an
			// empty database if the file is still missing.
			if (sld == null)
				sld = SQLiteDatabase.openDatabase("/data/data/com.jalvovio.ui/miaodb",
						null, SQLiteDatabase.CREATE_IF_NECESSARY);
		} catch (Exception e) {

		}
	}

	/**
	 * 执行不返回的语句
	 */
	public void ExecNoReturn(String StrSql) {
		try {
			if (sld != null)
				sld.execSQL(StrSql);
		} catch (Exception e) {

		}
	}

	/**
	 * 关闭数据库
	 **/
	public void closeDatabase() {
		try {
			if (sld != null)
				sld.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新数据库版本
	 **/
	public void updateDBVersion() {
		try {
			// The first row of db_version is taken as the current version. Steps are cumulative: a
			// version-1 database gets the step-2 change and then step 3, ending at 3. Any
			// exception stops the remaining statements and is printed.
			Cursor c = sld.rawQuery("select * from db_version", null);
			c.moveToNext();
			int currentVersion = c.getInt(c.getColumnIndex("db_version"));
			c.close();
			if (currentVersion < 2) {
				sld.execSQL("alter table result_isread add type Integer null");
				sld.execSQL("update result_isread set type=0");
				sld.execSQL("update db_version set db_version=2");
			}
			if (currentVersion < 3) {
				// The stored phone number fills the new phone_number column in both tables;
				// getPreferences gives null if it was never saved.
				String phoneNum = FileUtil.getPreferences(activity, "phone_num");
				sld.execSQL("alter table gold_his add phone_number TEXT null");
				sld.execSQL("alter table myrevisers add phone_number TEXT null");
				sld.execSQL("update gold_his set phone_number=?", new Object[] { phoneNum });
				sld.execSQL("update myrevisers set phone_number=?", new Object[] { phoneNum });
				sld.execSQL("update db_version set db_version=3");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
