/*
 * Reads every row of the gold table into GoldTopic objects through DBHelper, with no filter or
 * order. The result is null if the query or mapping throws.
 */
package com.jalvovio.student.data;

import android.database.sqlite.SQLiteDatabase;

import com.zensatia.sdk.model.GoldTopic;
import com.jalvovio.student.utils.DBHelper;

import java.util.List;

/**
 * Gold 数据操作DAO
 * 
 *	
 */
public class GoldTopicDao {

	/**
	 * 获取 所有 Gold topic
	 * @return
	 */
	public static List<GoldTopic> getAllGoldTopics(SQLiteDatabase db){
		List<GoldTopic> goldTopics = null;
		
		try{
			String sql = "select * from gold";
			goldTopics = DBHelper.sql2VOList(db, sql, GoldTopic.class);
		}catch(Exception e){
			
		}
		return goldTopics;
	}
}
