/*
 * Static helpers over the gold_his SQLite table; the list queries and insert use the phone number
 * from ApplicationMain. Status values drive the reads: 0 and 1 are listed history and 1 is
 * finished. updateStatus to 2 also copies the record into myrevisers through MyReviserDao. Every
 * method catches exceptions and returns its initial value (null, 0 or nothing); getHistoryList
 * also prints the trace.
 */
package com.jalvovio.student.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.models.MyRevisers;
import com.jalvovio.student.utils.DBHelper;
import com.jalvovio.student.utils.DBUtil;

import java.util.List;

/**
 * Gold 历史记录 数据操作DAO
 * 
 *	
 */
public class GoldHisDao {


	/**
	 * 获取 题目历史 记录 
	 * @param db
	 * @return
	 */
	public static List<GoldHis> getHistoryList(SQLiteDatabase db){
		List<GoldHis> his = null;
		try{
			// Only the current phone number's rows with status 0 or 1, newest first: date of
			// create_time descending, then time descending.
			String sql = "select * from gold_his where phone_number='"+ApplicationMain.getInstance().getPhoneNum()+"'"+" and (status=0 or status=1) order by date(create_time) desc,time(create_time) desc";
			// DBHelper maps each row onto a GoldHis; a throw leaves the result null.
			his = DBHelper.sql2VOList(db, sql, GoldHis.class);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return his;
	}
	
	
	/**
	 * 插入 Gold 记录
	 * @param sql
	 * @param record
	 */
	public static void insertGoldHis(DBUtil sql,GoldHis record){
		try{
			ContentValues values = new ContentValues();
			values.put("create_time", record.create_time);
			values.put("title", record.title);
			values.put("status", record.status);
			values.put("gold_order", record.gold_order);
			values.put("question_order", record.question_order);
			values.put("tpo_order", record.tpo_order);
			values.put("tiku_type", record.tiku_type);
			values.put("fk_id", record.fk_id);
			values.put("question", record.question);
			// The phone number comes from the application rather than the record, which ties the
			// row to the current user.
			values.put("phone_number", ApplicationMain.getInstance().getPhoneNum());
			values.put("voice_length", record.voice_length);
			// The voice_content column is filled from record.voice_content2.
			values.put("voice_content", record.voice_content2);
			sql.sld.insert("gold_his", "", values);
		}catch(Exception e){
			
		}
	}
	
	
	/**
	 * 获取 voice conetent 根据id
	 * @param sld
	 * @param id
	 * @return
	 */
	public static byte[] getVoiceContent(SQLiteDatabase sld,int id){
		byte[] buffers = null;
		try{
			String sql = "select voice_content from gold_his where id="+id;
			Cursor c = sld.rawQuery(sql, null);
			// With no matching row, getBlob throws on the invalid cursor position and the method
			// returns null.
			c.moveToNext();
			buffers = c.getBlob(c.getColumnIndex("voice_content"));
			c.close();
		}catch(Exception e){
			
		}
		return buffers;
	}
	
	/**
	 * 根据id获取  gold His
	 * @param sld
	 * @param id
	 * @return
	 */
	public static GoldHis getGoldHisById(SQLiteDatabase sld,int id){
		GoldHis gold = null;
		try{
			String sql = "select * from gold_his where id="+id;
			// A throw while querying or mapping leaves the result null.
			gold = (GoldHis) DBHelper.sql2VO(sld, sql, GoldHis.class);
		}catch(Exception e){
			
		}
		return gold;
	}
	
	
	/**
	 * 获取已经 录音的 题目 进入history 
	 * @param db
	 * @return
	 */
	public static List<GoldHis> getFinishedHis(SQLiteDatabase db){
		List<GoldHis> his = null;
		try{
			// Only status 1 rows for the current phone number, newest first by date and then time
			// of create_time.
			String sql = "select * from gold_his where phone_number='"+ApplicationMain.getInstance().getPhoneNum()+"'"+" and "+"status=1 order by date(create_time) desc,time(create_time) desc";
			his = DBHelper.sql2VOList(db, sql, GoldHis.class);
		}catch(Exception e){
			
		}
		return his;
	}
	
	/**
	 * 更新 gold
	 * @param sql
	 * @param gold
	 */
	public static void updateStatus(DBUtil sql,GoldHis gold){
		try{
			// The match is on record_id rather than id, so every row sharing that record_id
			// changes.
			String sql1 = "update gold_his set status="+gold.status+" where record_id="+gold.record_id;
			sql.ExecNoReturn(sql1);
			// Moving to status 2 also inserts a MyRevisers entry with status 0 and the title,
			// time, voice length and record_id. If that insert throws, it is caught after the
			// status update has already run.
			if(gold.status == 2){
				MyRevisers r = new MyRevisers();
				r.title = gold.title;
				r.time = gold.create_time;
				r.status = 0;
				r.audio_length = gold.voice_length;
				r.record_id = gold.record_id;
				MyReviserDao.insertRecord(sql.sld, r, new Gson());
			}
		}catch(Exception e){
			
		}
	}
	
	
	public static List<GoldHis> getSortedHis(SQLiteDatabase sld){
		List<GoldHis> gold = null;
		try{
			// Ordered by tiku_type descending, then question_order, tpo_order and gold_order
			// ascending, for the current phone number's status 0 and 1 rows.
			String sql = "select * from gold_his  where phone_number='"+ApplicationMain.getInstance().getPhoneNum()+"'"+" and (status=0 or status=1) order by tiku_type desc,question_order asc,tpo_order asc,gold_order asc";
			gold = DBHelper.sql2VOList(sld, sql, GoldHis.class);
		}catch(Exception e){
			
		}
		return gold;
	}
	
	
	
	
	/**
	 * 根据 create_time 更新 record_id
	 * @param sql
	 * @param gold
	 */
	public static void updateRecordId(DBUtil sql,GoldHis gold){
		try{
			// Rows are matched by their create_time string, so all rows with the same timestamp
			// receive this record_id.
			String sql1 = "update gold_his set record_id="+gold.record_id+" where create_time='"+gold.create_time+"'";
			sql.ExecNoReturn(sql1);
		}catch(Exception e){
			
		}
	}
	
	
	
	/**
	 * 求 已经开始录音的 题数
	 * @param sld
	 * @return
	 */
	public static int countFinished(SQLiteDatabase sld){
		int count = 0;
		try{
			// Counts status 1 rows across all phone numbers; the aggregate always yields one row,
			// 0 when none match.
			String sql = "select count(*) xcount from gold_his where status=1";
			Cursor c = sld.rawQuery(sql, null);
			c.moveToNext();
			count = c.getInt(c.getColumnIndex("xcount"));
			c.close();
		}catch(Exception e){
			
		}
		return count;
	}
	
	
	/**
	 * 删除 his
	 * @param sql
	 * @param gold
	 */
	public static void deleteGoldHis(DBUtil sql,GoldHis gold){
		try{
			// Removes the single row with this primary id.
			String sql1 = "delete from gold_his where id="+gold.id;
			sql.ExecNoReturn(sql1);
		}catch(Exception e){
			
		}
	}
	
	
	/**
	 * 最大ID
	 * @param sld
	 * @return
	 */
	public static int getMaxId(SQLiteDatabase sld){
		int id = 0;
		try{
			// On an empty table max(id) is NULL, which getInt reads as 0, so the result is 0.
			String sql = "select max(id) id from gold_his";
			Cursor c = sld.rawQuery(sql, null);
			c.moveToNext();
			id = c.getInt(c.getColumnIndex("id"));
			c.close();
		}catch(Exception e){
			
		}
		return id;
	}
}
