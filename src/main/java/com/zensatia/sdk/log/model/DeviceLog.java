/*
 * Plain data holder for a device log entry. It combines hardware facts, such as model, CPU, screen
 * resolution and serial number, with the user, network and app-version fields also found in the
 * launch log.
 */
package com.zensatia.sdk.log.model;

public class DeviceLog {
    /**
     * 手机应用操作系统名称及版本
     */
    public String os_message;

    /**
     * 手机的厂商、型号
     */
    public String phone_model;

    /**
     * 手机的cpu
     */
    public String cpu;

    /**
     * 手机分辨率
     */
    public String resolution;

    /**
     * 手机唯一序列号
     */
    public String serial_number;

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
