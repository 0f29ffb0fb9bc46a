/*
 * Static reads over the tpo table, each returning null if the query or mapping throws, plus an
 * in-memory filter. getAllTpos loads every row, and filterByQuestionOrder narrows such a list to
 * one question_order value.
 */
package com.jalvovio.student.data;

import android.database.sqlite.SQLiteDatabase;

import com.zensatia.sdk.model.Tpo;
import com.jalvovio.student.utils.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tpo 数据操作DAO
 * 
 *	
 */
public class TpoDao {

	/**
	 * 根据序号 获取Tpo实体
	 * @param db
	 * @param serial
	 * @return
	 */
	public static Tpo getTpoBySerial(SQLiteDatabase db,int serial){
		Tpo tpo = null;
		try{
			String sql1 = "select * from tpo where serial="+serial;
	
			// DBHelper maps the row whose serial matches onto a Tpo.
			tpo = (Tpo) DBHelper.sql2VO(db, sql1, Tpo.class);
		}catch(Exception e){
			
		}
		
		return tpo;
	}
	
	
	/**
	 * 获取所有 题目
	 * @param db
	 * @return
	 */
	public static List<Tpo> getAllTpos(SQLiteDatabase db){
		List<Tpo> tpos = null;
		
		try{
			String sql1 = "select * from tpo";
			
			tpos = DBHelper.sql2VOList(db, sql1, Tpo.class);
		}catch(Exception e){
			
		}
		
		return tpos;
	}

	/**
	 * 过滤题目 依据question_order
	 * @param tpos
	 * @param option
	 * @return
	 */
	public static List<Tpo> filterByQuestionOrder(List<Tpo> tpos,int option){
		List<Tpo> temps = null;
		try{
			// The list is created before the loop, so a null tpos throws in the loop and the
			// method returns this empty list.
			temps = new ArrayList<Tpo>();
			for (Tpo tpo : tpos) {
				// Only exact matches on question_order are kept, in input order.
				if(tpo.question_order==option)temps.add(tpo);
			}
		}catch(Exception e){
			
		}
		
		return temps;
	}
}
