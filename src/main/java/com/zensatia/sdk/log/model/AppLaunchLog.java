/*
 * Plain data holder for one app-launch log entry: who launched, over which network and IP, and
 * with which app version.
 */
package com.zensatia.sdk.log.model;

public class AppLaunchLog {
    /**
     * 用户id
     */
    public String user_id;

    /**
     * 用户手机号
     */
    public String phone_number;

    /**
     * IP
     */
    public String ip;

    /**
     * 网络类型
     */
    public String net_type;

    /**
     * APP版本
     */
    public String app_version;

    /**
     * 手机来源
     */
    public String datasource;
}
