/*
 * Holds one period's date parts and name, plus its topics in a list that starts empty.
 */
package com.zensatia.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一期机经 and its topics.
 */
public class JiJing {
	public String year;
	public String month;
	public String date;
	public String qi_name;
	public List<GoldTopic> mList = new ArrayList<GoldTopic>();
}
