/*
 * Plain data holder for one login-related log entry: the user, lat and lau coordinates as strings,
 * address, IP, phone source and the action taken.
 */
package com.zensatia.sdk.log.model;

public class LoginLog {
    /**
     * 用户id
     */
    public String user_id;

    /**
     * 用户手机号
     */
    public String phone_number;

    /**
     * 纬度
     */
    public String lat;

    /**
     * 经度
     */
    public String lau;

    /**
     * 地址
     */
    public String address;

    /**
     * IP
     */
    public String ip;
    /**
     * 手机来源
     */
    public String datasource;

    /**
     * 动作
     */
    public String behavior;
}
