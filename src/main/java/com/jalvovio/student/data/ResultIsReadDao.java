/*
 * Records which results have been read in the result_isread table. insertIsRead adds an
 * (xiaofei_id, type) row, and hasBeenRead reports whether any matching row exists. Both catch
 * exceptions, so a failed check returns false.
 */
package com.jalvovio.student.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvovio.student.utils.DBUtil;

public class ResultIsReadDao {

	public static void insertIsRead(DBUtil sql,int xiaofeiId,int topicType){
		try{
			ContentValues values = new ContentValues();
			values.put("xiaofei_id", xiaofeiId);
			values.put("type", topicType);
			sql.sld.insert("result_isread", "", values);
		}catch(Exception e){
			
		}
	}
	
	/**
	 * 是否 有过 阅读 历史
	 * @param sld
	 * @param xiaofeiId
	 * @param topicType
	 * @return
	 */
	public static boolean hasBeenRead(SQLiteDatabase sld,int xiaofeiId,int topicType){
		boolean read = false;
		try{
			// Any count above 0 means read, so duplicate rows from repeated inserts still give
			// true.
			String sql = "select count(*) xcount from result_isread where xiaofei_id="+xiaofeiId+" and type="+topicType;
			Cursor c = sld.rawQuery(sql, null);
			c.moveToNext();
			int count = c.getInt(c.getColumnIndex("xcount"));
			c.close();
			if(count>0){
				read = true;
			}
		}catch(Exception e){
			
		}
		return read;
	}
}
