package com.jalvovio.student.app;

/**
 * 持有一个字符串值
 * 
 */
public class StringHolder{
	/**
	 * 值
	 */
	public final String value;
	
	/**
	 * 构造方法
	 * @param value_ 值
	 */
	public StringHolder(String value_){
		// Fixed at construction and may be null.
		value = value_;
	}
}
