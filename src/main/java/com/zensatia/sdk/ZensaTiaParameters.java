/*
 * Holds an ordered parameter list as three parallel lists of keys, values and sign flags. Every
 * add, remove and clear changes all three together, so one index names one entry. Numeric values
 * are stored as their String forms. Keys may repeat, and lookups by key find the first match. The
 * add overloads differ in what they reject: the numeric ones take any key, the Object ones skip an
 * empty key, and the String one also skips an empty value.
 */
package com.zensatia.sdk;

import android.text.TextUtils;

import java.util.ArrayList;

public class ZensaTiaParameters {

	private ArrayList<String> mKeys = new ArrayList<String>();
	private ArrayList<Object> mValues = new ArrayList<Object>();
	// 是否签名
	private ArrayList<Boolean> mSigns = new ArrayList<Boolean>();

	public void add(String key, double value) {
		mKeys.add(key);
		mValues.add(String.valueOf(value));
		mSigns.add(false);
	}

	public void add(String key, double value, boolean isSign) {
		mKeys.add(key);
		mValues.add(String.valueOf(value));
		mSigns.add(isSign);
	}

	public void add(String key, int value) {
		mKeys.add(key);
		mValues.add(String.valueOf(value));
		mSigns.add(false);
	}

	public void add(String key, int value, boolean isSign) {
		mKeys.add(key);
		mValues.add(String.valueOf(value));
		mSigns.add(isSign);
	}

	public void add(String key, long value) {
		mKeys.add(key);
		mValues.add(String.valueOf(value));
		mSigns.add(false);
	}

	public void add(String key, long value, boolean isSign) {
		mKeys.add(key);
		mValues.add(String.valueOf(value));
		mSigns.add(isSign);
	}

	public void add(String key, Object value) {
		if (!TextUtils.isEmpty(key)) {
			mKeys.add(key);
			mValues.add(value);
			mSigns.add(false);
		}
	}

	public void add(String key, Object value, boolean isSign) {
		if (!TextUtils.isEmpty(key)) {
			mKeys.add(key);
			mValues.add(value);
			mSigns.add(isSign);
		}
	}

	public void add(String key, String value, boolean isSign) {
		// For String arguments this overload is chosen over the Object one, so a null or empty
		// String value is silently left out.
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
			mKeys.add(key);
			mValues.add(value);
			mSigns.add(isSign);
		}
	}


	/**
	 * 将传入的parameters添加到当前实例中
	 *
	 * @param srcParameters 来源参数
	 */
	public void addAll(ZensaTiaParameters srcParameters) {
		// The size is read on each pass. Entries are copied through the Object add, so a source
		// entry with an empty key is not copied; only the numeric adds can store such an entry.
		for (int i = 0; i < srcParameters.size(); i++)
			add(srcParameters.getKey(i), srcParameters.getValue(i), srcParameters.isSign(i));
	}

	public void clear() {
		mKeys.clear();
		mValues.clear();
		mSigns.clear();
	}

	public String getKey(int index) {
		// An out-of-range index gives "" here, null from getValue and false from isSign, rather
		// than throwing.
		return (index >= 0 && index < mKeys.size()) ? mKeys.get(index) : "";
	}


	public Object getValue(int index) {
		return (index >= 0 && index < mKeys.size()) ? mValues.get(index) : null;
	}


	public Object getValue(String key) {
		int index = getLocation(key);
		return (index >= 0 && index < mKeys.size()) ? mValues.get(index) : null;
	}


	public boolean isSign(int index) {
		return (index >= 0 && index < mKeys.size()) ? mSigns.get(index) : false;
	}

	public boolean isSign(String key) {
		int index = getLocation(key);
		return (index >= 0 && index < mKeys.size()) ? mSigns.get(index) : false;
	}

	public void remove(int index) {
		if (index < mKeys.size()) {
			mKeys.remove(index);
			mValues.remove(index);
			mSigns.remove(index);
		}
	}

	public void remove(String key) {
		// Removes only the first entry with this key; later duplicates stay.
		int index = mKeys.indexOf(key);
		if (index >= 0) {
			mKeys.remove(index);
			mValues.remove(index);
			mSigns.remove(index);
		}
	}


	public int size() {
		return mKeys.size();
	}

	private int getLocation(String key) {
		if (mKeys.contains(key))
			return mKeys.indexOf(key);
		return -1;

	}
}
