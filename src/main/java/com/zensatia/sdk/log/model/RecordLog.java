/*
 * Plain data holder for one audio-recording log entry; it has the same fields as the cart log
 * except the add-or-remove flag.
 */
package com.zensatia.sdk.log.model;

public class RecordLog {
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
