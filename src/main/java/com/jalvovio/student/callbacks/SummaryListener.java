package com.jalvovio.student.callbacks;

/**
 * 评分的改变
 * 
 */
public interface SummaryListener {

	/**
	 * summary changed
	 * @param price
	 * @param count
	 */
	public void updateSummary(int price, int count);
	
}
