/*
 * Stores review records in the myrevisers table as Base64-encoded Gson JSON, plus record_id,
 * xiaofei_id, phone_number and gold_order columns. Both read methods select the current phone
 * number's rows, then decode and parse each JSON into a MyRevisers on a ReviserRecord.
 * insertRecord is the write side, used by GoldHisDao.updateStatus. parseRevisers turns a JSON
 * string wrapped as {"records":[...]} into an array.
 */
package com.jalvovio.student.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.zensatia.sdk.utils.Base64Util;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.models.MyRevisers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyReviserDao {

	/**
	 * 获取 点评历史记录 按照id倒序
	 * @param sld
	 * @return
	 */
	public static List<ReviserRecord> getRecordsOrderById(SQLiteDatabase sld,Gson mapper){
		List<ReviserRecord> records = new ArrayList<ReviserRecord>();
		try{
			String sql1 = "select * from myrevisers where phone_number=?"+
							" order by id desc";
			// The phone number is bound as a query argument rather than placed in the SQL text.
			Cursor c = sld.rawQuery(sql1, new String[]{String.valueOf(ApplicationMain.getInstance().getPhoneNum())});
			while(c.moveToNext()){
				ReviserRecord record = new ReviserRecord();
				record.goldOrder = c.getInt(c.getColumnIndex("gold_order"));
				record.id = c.getInt(c.getColumnIndex("id"));
				record.json = c.getString(c.getColumnIndex("json"));
				// Stored JSON is Base64 text, decoded here before parsing, reversing insertRecord.
				record.json = Base64Util.decodeStr(record.json);
				record.recordId = c.getInt(c.getColumnIndex("record_id"));
				record.xiaofeiId = c.getInt(c.getColumnIndex("xiaofei_id"));
				records.add(record);
			}
			c.close();
			if(records!=null){
				// JSON is parsed only after the cursor is closed, and a parse failure returns the
				// rows read so far, some without a reviser.
				for(int i=0;i<records.size();i++){
					ReviserRecord r = records.get(i);
					r.reviser = mapper.fromJson(r.json, MyRevisers.class);
				}
				// Collections.sort is stable, so records are ordered by recordId descending and
				// equal recordIds keep the id-descending order from SQL.
				Collections.sort(records);
			}
		}catch(Exception e){
			
		}
		return records;
	}
	
	
	/**
	 * 获取 点评历史记录 按照gold_order升序
	 * @param sld
	 * @return
	 */
	public static List<ReviserRecord> getRecordsOrderByGoldOrder(SQLiteDatabase sld,Gson mapper){
		List<ReviserRecord> records = new ArrayList<ReviserRecord>();
		try{
			String sql1 = "select * from myrevisers where phone_number=?"+
							" order by gold_order";
			Cursor c = sld.rawQuery(sql1, new String[]{String.valueOf(ApplicationMain.getInstance().getPhoneNum())});
			while(c.moveToNext()){
				ReviserRecord record = new ReviserRecord();
				record.goldOrder = c.getInt(c.getColumnIndex("gold_order"));
				record.id = c.getInt(c.getColumnIndex("id"));
				record.json = c.getString(c.getColumnIndex("json"));
				record.json = Base64Util.decodeStr(record.json);
				record.recordId = c.getInt(c.getColumnIndex("record_id"));
				record.xiaofeiId = c.getInt(c.getColumnIndex("xiaofei_id"));
				records.add(record);
			}
			c.close();
			if(records!=null){
				for(int i=0;i<records.size();i++){
					ReviserRecord r = records.get(i);
					r.reviser = mapper.fromJson(r.json, MyRevisers.class);
				}
			}
		}catch(Exception e){
			
		}
		return records;
	}
	
	
	
	/**
	 * 清空历史记录
	 * @param sld
	 */
	public static void clearAll(SQLiteDatabase sld){
		// Deletes every row in the table, whatever its phone number.
		String sql = "delete from myrevisers";
		sld.execSQL(sql);
	}
	
	
	
	/**
	 * 插入一条记录
	 * @param sld
	 * @param r
	 */
	public static void insertRecord(SQLiteDatabase sld,MyRevisers r,Gson mapper){
		String json = mapper.toJson(r);
		// Gson JSON is Base64-encoded before storage; the read methods decode it before parsing.
		json = Base64Util.encodeStr(json);
		ContentValues values = new ContentValues();
		values.put("json", json);
		values.put("record_id", r.record_id);
		values.put("xiaofei_id", r.xiaofei_id);
		values.put("phone_number", ApplicationMain.getInstance().getPhoneNum());
		// gold_order is the title with every "G" removed, so title "G12" stores "12".
		values.put("gold_order",r.title.replace("G", ""));
		sld.insert("myrevisers", "", values);
	}
	
	
	
	public static MyRevisers[] parseRevisers(String json){
		MyRevisers[] revisers = null;
		try{
			// Strips the leading {"records": and the final character, so {"records":[{...}]}
			// becomes [{...}], which Gson reads as an array. The result is null if any step
			// throws.
			json = json.replace("{\"records\":", "");
			json = json.substring(0, json.length()-1);
			Gson mapper = new Gson();
			revisers = mapper.fromJson(json, MyRevisers[].class);
		}catch(Exception e){
			e.printStackTrace();
		}
		return revisers;
	}
}
