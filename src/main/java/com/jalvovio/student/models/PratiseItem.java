/*
 * Practice item holding tips, a file name and a status.
 */
package com.jalvovio.student.models;

/**
 * 练习项
 * 
 */
public class PratiseItem {
	public String tips = "";
	public String fileName = "";
	public int status = 0;
}
