package com.zensatia.sdk;

/**
 * Maps thirty-three color names to ids 0x7f070000 through 0x7f070020 for Resources color lookups.
 * The fields are compile-time constants, so Java code that reads them gets the number copied in at
 * compile time and must be rebuilt with this class if a value changes.
 */
public final class R$color {
	public static final int bg_app=0x7f070003;
	public static final int bg_btn_gray=0x7f07001d;
	public static final int bg_home_card=0x7f07001c;
	public static final int bg_homepage=0x7f070004;
	public static final int bg_homepage_gold=0x7f070016;
	public static final int bg_homepage_split=0x7f070015;
	public static final int bg_homepage_tpo=0x7f070017;
	/**
	 * 按下后的颜色
	 */
	public static final int bg_press=0x7f070018;
	public static final int bg_press_white=0x7f07001b;
	public static final int bg_register=0x7f070005;
	public static final int bg_split_line=0x7f070019;
	/**
	 * black color，黑色
	 */
	public static final int black=0x7f070001;
	/**
	 * These three share the default_circle_indicator prefix with entries in R$dimen and R$bool,
	 * and take the top ids 0x7f07001e to 0x7f070020.
	 */
	public static final int default_circle_indicator_fill_color=0x7f07001e;
	public static final int default_circle_indicator_page_color=0x7f07001f;
	public static final int default_circle_indicator_stroke_color=0x7f070020;
	public static final int gold_bg_color=0x7f070013;
	public static final int gold_question_textcolor=0x7f07000a;
	public static final int head_view_color=0x7f070012;
	public static final int line_color=0x7f070011;
	/**
	 * 登陆界面背景色
	 */
	public static final int login_bg=0x7f07000b;
	public static final int mychart_submit_normal=0x7f07000e;
	public static final int mychart_submit_press=0x7f07000f;
	public static final int pay_split_bg=0x7f070010;
	public static final int progressbar_gray=0x7f07000c;
	public static final int progressbar_green=0x7f07000d;
	public static final int ranking_textcolor=0x7f070014;
	public static final int record_time_textcolor=0x7f07001a;
	/**
	 * red color，红色
	 */
	public static final int red=0x7f070002;
	public static final int register_bg_back=0x7f070009;
	public static final int register_phonenum_textcolor=0x7f070006;
	public static final int register_phonenum_textcolor_hint=0x7f070007;
	public static final int register_reget_vercode_textcolor_hint=0x7f070008;
	/**
	 * white color，白色
	 */
	public static final int white=0x7f070000;
}
