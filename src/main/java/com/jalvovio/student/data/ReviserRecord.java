package com.jalvovio.student.data;

import com.jalvovio.student.models.MyRevisers;

/**
 * 我的 录音 记录
 *
 *
 */
public class ReviserRecord implements Comparable<ReviserRecord>{

	public int id;
	public int goldOrder;
	public int recordId;
	public int xiaofeiId;
	public MyRevisers reviser;
	public String json;
	@Override
	public int compareTo(ReviserRecord another) {
		// A higher recordId sorts first, so Collections.sort gives descending recordId order.
		// Equal recordIds compare as 0 and keep their order.
		return this.recordId > another.recordId ? -1:(this.recordId == another.recordId ? 0:1);
	}

}
