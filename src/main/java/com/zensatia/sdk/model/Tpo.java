package com.zensatia.sdk.model;

/**
 * TPO题目，a row of the local table tpo.
 */
public class Tpo {
	public int serial;
	public String title;
	public String question;
	public String hint;
	public String keyword;
	// 1-6
	public int question_order;
	public int tpo_order;
	public int prepare_time;
	public int response_time;
	// 阅读材料
	public String content;
	public String content_title;
}
