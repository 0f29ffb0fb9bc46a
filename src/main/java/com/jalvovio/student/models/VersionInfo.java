/*
 * Plain holder for version information: a version number and name, a URL, info text and a
 * must_update flag.
 */
package com.jalvovio.student.models;

/**
 * 版本更新信息
 * 
 */
public class VersionInfo {
	public int version;
	public String version_name;
	public String url;
	public String info;
	public int must_update;
}
