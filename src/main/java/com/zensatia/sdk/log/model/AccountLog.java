package com.zensatia.sdk.log.model;

/**
 * 账户充值/消耗日志
 */
public class AccountLog {

    /**
     * 充值用户
     */
    public String user_id;
    /**
     * 用户手机号码
     */
    public String phone_number;

    /**
     * 充值套餐ID
     */
    public String product_id;

    /**
     * 充值/消耗数量
     */
    public String amount;

    /**
     * 类型 get/use
     */
    public String type;

    /**
     * 原因
     */
    public String reason;

    /**
     * 之前多少钱
     */
    public String before;

    /**
     * 之后多少钱
     */
    public String after;
}
