package com.jalvovio.student.callbacks;

/**
 * 评分的改变
 * 
 */
public interface SummaryListener {

	/**
	 * summary changed
	 * @param index
	 * @param mark
	 */
	public void updateSummary(int index, int mark);
	
}
