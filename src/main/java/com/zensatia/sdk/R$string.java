/*
 * Binds 119 names to fixed int values as public static final fields, one per line, and adds
 * nothing else. The fields are ordered by name, not by value: hello is 2131034112 and app_name is
 * 2131034113, while str_exam_tips, listed early, is 2131034230. Each field is a constant variable,
 * so the compiler puts its value directly into every class that reads it. Referencing one of these
 * fields therefore does not initialise this class.
 */
package com.zensatia.sdk;

/**
 * The class is final and holds only static members, so neither subclassing nor an instance is
 * needed to read a value.
 */
public final class R$string {
    public static final int app_company_name = 2131034114;
    public static final int app_name = 2131034113;
    public static final int app_tel = 2131034115;
    public static final int hello = 2131034112;
    /**
     * The three str_btn_ fields are numbered login 2131034119, register 2131034120, find_password
     * 2131034121. That order differs from the alphabetical order in which they appear here.
     */
    public static final int str_btn_find_password = 2131034121;
    public static final int str_btn_login = 2131034119;
    public static final int str_btn_register = 2131034120;
    public static final int str_content_empty = 2131034211;
    public static final int str_content_loading = 2131034212;
    public static final int str_exam_tips = 2131034230;
    /**
     * The str_gold_ fields fill 2131034154 to 2131034172 without a gap. The titles come first
     * (title_listen at 2131034154) and the trade messages last (trade_submit_success at
     * 2131034172).
     */
    public static final int str_gold_app_reviser = 2131034168;
    public static final int str_gold_end_exam = 2131034160;
    public static final int str_gold_prepare = 2131034161;
    public static final int str_gold_recordfinish_play = 2131034165;
    public static final int str_gold_recordfinish_re_an = 2131034166;
    public static final int str_gold_recordfinish_save = 2131034164;
    public static final int str_gold_recordfinish_submit = 2131034163;
    public static final int str_gold_response = 2131034162;
    public static final int str_gold_save = 2131034167;
    public static final int str_gold_start_exam = 2131034159;
    public static final int str_gold_submit = 2131034169;
    public static final int str_gold_title_finish = 2131034157;
    public static final int str_gold_title_listen = 2131034154;
    public static final int str_gold_title_playRecord = 2131034158;
    public static final int str_gold_title_ready = 2131034155;
    public static final int str_gold_title_record = 2131034156;
    public static final int str_gold_trade_no = 2131034170;
    public static final int str_gold_trade_submit = 2131034171;
    public static final int str_gold_trade_submit_success = 2131034172;
    public static final int str_goldhis_delete_msg = 2131034175;
    public static final int str_goldhis_delete_title = 2131034174;
    public static final int str_goldhis_title = 2131034173;
    public static final int str_home_gold = 2131034147;
    public static final int str_home_gold_revisers = 2131034151;
    public static final int str_home_gold_title = 2131034148;
    public static final int str_home_jijing_title = 2131034150;
    public static final int str_home_ranking = 2131034152;
    public static final int str_home_tpo = 2131034149;
    public static final int str_home_wait_db = 2131034153;
    public static final int str_homepage_exam = 2131034228;
    public static final int str_homepage_pratise = 2131034229;
    /**
     * Together with the three str_btn_ fields, the str_login_ fields occupy 2131034116 to
     * 2131034127, from str_login_title to str_login_success.
     */
    public static final int str_login_account_title = 2131034117;
    public static final int str_login_password_empty = 2131034124;
    public static final int str_login_password_error = 2131034126;
    public static final int str_login_password_title = 2131034118;
    public static final int str_login_phonenum_error = 2131034123;
    public static final int str_login_phonenum_hint = 2131034122;
    public static final int str_login_phonenum_noexit = 2131034125;
    public static final int str_login_success = 2131034127;
    public static final int str_login_title = 2131034116;
    public static final int str_mychart_remain = 2131034177;
    public static final int str_mychart_submit = 2131034179;
    public static final int str_mychart_title = 2131034176;
    public static final int str_mychart_total = 2131034178;
    public static final int str_myrevisers_comment_empty = 2131034205;
    public static final int str_myrevisers_comment_fail = 2131034209;
    /**
     * The comment-related fields take 2131034203 to 2131034209: hint, submit, empty, ok, status,
     * reject, fail in numeric order.
     */
    public static final int str_myrevisers_comment_hint = 2131034203;
    public static final int str_myrevisers_comment_ok = 2131034206;
    public static final int str_myrevisers_comment_reject = 2131034208;
    public static final int str_myrevisers_comment_status = 2131034207;
    public static final int str_myrevisers_comment_submit = 2131034204;
    /**
     * The six content titles are consecutive, 2131034188 to 2131034193. Title n is 2131034187 plus
     * n, a value that coincides with str_myrevisers_title at n = 0.
     */
    public static final int str_myrevisers_content_title1 = 2131034188;
    public static final int str_myrevisers_content_title2 = 2131034189;
    public static final int str_myrevisers_content_title3 = 2131034190;
    public static final int str_myrevisers_content_title4 = 2131034191;
    public static final int str_myrevisers_content_title5 = 2131034192;
    public static final int str_myrevisers_content_title6 = 2131034193;
    public static final int str_myrevisers_empty = 2131034210;
    public static final int str_myrevisers_score_arange = 2131034199;
    public static final int str_myrevisers_score_comment = 2131034200;
    /**
     * R$id declares a field with this exact name set to 2131099847, while here it is 2131034194. A
     * reference must name the intended class, because the two numbers never match.
     */
    public static final int str_myrevisers_score_delivery = 2131034194;
    /**
     * This name also appears in R$id, with the value 2131099853; this one is 2131034195.
     */
    public static final int str_myrevisers_score_lan = 2131034195;
    public static final int str_myrevisers_score_overall = 2131034197;
    public static final int str_myrevisers_score_range = 2131034198;
    /**
     * This name also appears in R$id, with the value 2131099859; this one is 2131034196. The score
     * fields continue through overall, range, arange, comment, tip1 and tip2 up to 2131034202.
     */
    public static final int str_myrevisers_score_tDev = 2131034196;
    public static final int str_myrevisers_score_tip1 = 2131034201;
    public static final int str_myrevisers_score_tip2 = 2131034202;
    public static final int str_myrevisers_title = 2131034187;
    public static final int str_net_error = 2131034213;
    public static final int str_pay_coin_no = 2131034220;
    public static final int str_pay_no_coin = 2131034214;
    public static final int str_pay_now = 2131034225;
    public static final int str_pay_order_list = 2131034217;
    public static final int str_pay_order_msg = 2131034218;
    public static final int str_pay_order_no = 2131034219;
    public static final int str_pay_page_name = 2131034216;
    public static final int str_pay_to_pay = 2131034215;
    public static final int str_pay_totalcoin_msg = 2131034221;
    /**
     * The three payment-method strings are adjacent: weixin 2131034222, zhifubao_app 2131034223,
     * zhifubao_web 2131034224.
     */
    public static final int str_pay_weixin = 2131034222;
    public static final int str_pay_zhifubao_app = 2131034223;
    public static final int str_pay_zhifubao_web = 2131034224;
    public static final int str_profile_about_miao = 2131034186;
    public static final int str_profile_aboutus = 2131034185;
    public static final int str_profile_feedback = 2131034184;
    public static final int str_profile_history = 2131034183;
    public static final int str_profile_myraviser = 2131034182;
    public static final int str_profile_phonenum = 2131034181;
    public static final int str_profile_title = 2131034180;
    public static final int str_raking_title = 2131034226;
    public static final int str_register_appname = 2131034131;
    public static final int str_register_hint_phonenum = 2131034132;
    public static final int str_register_hint_vercode = 2131034133;
    public static final int str_register_login = 2131034137;
    public static final int str_register_password_confirm_hint = 2131034139;
    public static final int str_register_password_diff = 2131034145;
    public static final int str_register_password_error = 2131034144;
    public static final int str_register_password_hint = 2131034138;
    public static final int str_register_phonenum_exit = 2131034140;
    public static final int str_register_reget_vercode = 2131034134;
    public static final int str_register_reget_vercode_exit = 2131034136;
    public static final int str_register_reget_vercode_require = 2131034135;
    public static final int str_register_send_vercode_fail = 2131034141;
    public static final int str_register_success = 2131034146;
    /**
     * The str_register_ fields fill 2131034128 to 2131034146, from str_register_title to
     * str_register_success. They sit between the login block that ends at 2131034127 and
     * str_home_gold at 2131034147.
     */
    public static final int str_register_title = 2131034128;
    public static final int str_register_vercode = 2131034129;
    public static final int str_register_vercode_empty = 2131034142;
    public static final int str_register_vercode_error = 2131034143;
    public static final int str_register_welcome = 2131034130;
    public static final int str_view_question = 2131034227;

    /**
     * The public empty constructor gives an instance with no state; every value is read through
     * the class name.
     */
    public R$string() {
    }
}
