package com.zensatia.sdk.model;

/**
 * 录音历史，a row of the local table gold_his (column names are the field names).
 */
public class GoldHis {
	public int id;
	// 创建时间，"yyyy-MM-dd  HH:mm:ss"
	public String create_time;
	public String title;
	// 0 保存，1 加入购物车，2 已扣费
	public int status;
	public int gold_order;
	public int question_order;
	public int tpo_order;
	// 0 gold，1 TPO，2 机经
	public int tiku_type;
	public int fk_id;
	public String question;
	public int voice_length;
	public byte[] voice_content2;
	public int record_id;
}
