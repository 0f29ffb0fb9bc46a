/*
 * One audio clip with its URL, length and text; compareTo sorts clips in ascending order of the
 * order field, and equal values compare as equal.
 */
package com.jalvovio.student.models;

/**
 * 音频片段信息
 * 
 */
public class Audios implements Comparable<Audios>{
	public String url = "";
	public int length = 0;
	public int is_left = 0;
	public int order = 0;
	public String text = "";

	/**
	 * 排序
	 */
	public int compareTo(Audios another) {
		if(order > another.order){
			return 1;
		}else if(order == another.order){
			return 0;
		}else{
			return -1;
		}
	}
}
