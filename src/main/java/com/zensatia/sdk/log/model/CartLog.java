/*
 * Plain data holder for one shopping-cart log entry, recording which recording and question were
 * added or removed, with every value kept as a string.
 */
package com.zensatia.sdk.log.model;

public class CartLog {
    /**
     * 用户id
     */
    public String user_id;
    /**
     * 用户手机号
     */
    public String phone_number;
    /**
     * 录音ID
     */
    public String record_id;
    /**
     * 添加到购物车或从购物车移除
     */
    public String is_add;
    /**
     * 题目类型
     */
    public String tiku_type;
    /**
     * 题目名字
     */
    public String tiku_title;
    /**
     * 音频时长
     */
    public String audio_length;

}
