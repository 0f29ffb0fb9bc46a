/*
 * Runs a raw SQL query and turns its rows into instances of a given class using reflection. Both
 * public methods open a cursor, pass each row to row2VO, and close the cursor in a finally block,
 * even when mapping throws.
 */
package com.jalvovio.student.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps query rows to objects: each column fills the public field of the same name; columns
 * without such a field are skipped.
 */
public class DBHelper {

	public static <T> List<T> sql2VOList(SQLiteDatabase db, String sql, Class<T> clazz) throws Exception {
		List<T> list = new ArrayList<T>();
		// No selection arguments are passed, so any values must already be written into the sql
		// text.
		Cursor cursor = db.rawQuery(sql, null);
		try {
			while (cursor.moveToNext()) {
				list.add(row2VO(cursor, clazz));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * The first row, or null when there is none.
	 */
	public static Object sql2VO(SQLiteDatabase db, String sql, Class<?> clazz) throws Exception {
		Cursor cursor = db.rawQuery(sql, null);
		try {
			return cursor.moveToFirst() ? row2VO(cursor, clazz) : null;
		} finally {
			cursor.close();
		}
	}

	private static <T> T row2VO(Cursor cursor, Class<T> clazz) throws Exception {
		// The class needs an accessible no-argument constructor; if newInstance fails, the
		// exception reaches the caller.
		T vo = clazz.newInstance();
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			Field f;
			try {
				// getField finds only public fields, inherited ones included, and the column name
				// must match the field name exactly.
				f = clazz.getField(cursor.getColumnName(i));
			} catch (NoSuchFieldException e) {
				continue;
			}
			Class<?> type = f.getType();
			// Only int, long, float, double, String and byte[] fields are filled. Fields of any
			// other type, such as boolean or Integer, keep their default values.
			if (type == int.class) {
				f.setInt(vo, cursor.getInt(i));
			} else if (type == long.class) {
				f.setLong(vo, cursor.getLong(i));
			} else if (type == float.class) {
				f.setFloat(vo, cursor.getFloat(i));
			} else if (type == double.class) {
				f.setDouble(vo, cursor.getDouble(i));
			} else if (type == String.class) {
				f.set(vo, cursor.getString(i));
			} else if (type == byte[].class) {
				f.set(vo, cursor.getBlob(i));
			}
		}
		return vo;
	}
}
