package com.zensatia.sdk.model;

/**
 * 题目，a row of the local table gold or a topic fetched from the server.
 */
public class GoldTopic {
	public int id;
	public String title;
	public String question;
	public String hint;
	public String keyword;
	public int order;
	public int prepare_time;
	public int response_time;
	// 题目音频
	public String url;
}
