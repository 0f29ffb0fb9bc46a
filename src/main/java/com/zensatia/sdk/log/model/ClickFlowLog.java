/*
 * Plain data holder for one button-click log entry, tying the clicked button's name to the user
 * and the question being viewed.
 */
package com.zensatia.sdk.log.model;

public class ClickFlowLog {
    /**
     * 用户id
     */
    public String user_id;
    /**
     * 用户手机号
     */
    public String phone_number;
    /**
     * 手机来源
     */
    public String datasource;
    /**
     * 题目类型
     */
    public String tiku_type;
    /**
     * 题目标题
     */
    public String tiku_title;
    /**
     * 按钮名称
     */
    public String button_name;
}
