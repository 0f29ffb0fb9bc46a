package com.zensatia.sdk;

/**
 * Maps seventy dimension names to ids 0x7f080000 through 0x7f080045, which callers turn into sizes
 * through Resources, for example with getDimensionPixelSize. Fields are sorted by name while ids
 * follow a different order, so neighbouring lines seldom hold neighbouring values.
 */
public final class R$dimen {
	public static final int btn_textsize=0x7f080006;
	/**
	 * The two circle indicator ids, 0x7f080044 and 0x7f080045, are the last in the range, entries
	 * 68 and 69 counting from zero.
	 */
	public static final int default_circle_indicator_radius=0x7f080044;
	public static final int default_circle_indicator_stroke_width=0x7f080045;
	public static final int edit_height=0x7f080002;
	public static final int exam_save_length=0x7f080043;
	public static final int feedback_length=0x7f08003e;
	public static final int gold_button_height=0x7f080025;
	public static final int gold_img_status_length=0x7f080026;
	public static final int goldhis_audio_length=0x7f080028;
	public static final int goldhis_topbar_length=0x7f080027;
	public static final int home_footer_height=0x7f080024;
	public static final int homepage_icon_height=0x7f080040;
	public static final int homepage_icon_height_2=0x7f080041;
	public static final int homepage_icon_width=0x7f08003f;
	public static final int icon_back_length=0x7f080037;
	public static final int icon_chart_count_length=0x7f080035;
	public static final int icon_home_length=0x7f08002a;
	public static final int icon_home_use_length=0x7f080034;
	public static final int icon_mychart_btn_length=0x7f080033;
	public static final int icon_mychart_length=0x7f08002b;
	public static final int icon_mychart_length2=0x7f08002c;
	public static final int icon_mychart_length3=0x7f08002d;
	public static final int icon_newmsg_count_length=0x7f080036;
	public static final int icon_profile_length=0x7f08002f;
	public static final int icon_reviser_avatar_length=0x7f080038;
	public static final int icon_score_star_length=0x7f080031;
	public static final int icon_score_tips_length=0x7f080032;
	public static final int icon_selectall_length=0x7f08002e;
	public static final int icon_split_height=0x7f08003a;
	public static final int icon_star_length=0x7f080030;
	public static final int icon_zhifu_height=0x7f08003b;
	public static final int myrevisers_length=0x7f080029;
	public static final int pratise_icon_length=0x7f080042;
	/**
	 * The eight register_ ids fill 0x7f08001c to 0x7f080023 with no gaps, from
	 * register_toparea_height at 0x1c to register_topbar2_height at 0x23.
	 */
	public static final int register_btn_height=0x7f080020;
	public static final int register_btn_margin=0x7f08001f;
	public static final int register_dialog_margin=0x7f080021;
	public static final int register_toparea_height=0x7f08001c;
	public static final int register_toparea_miao_height=0x7f08001e;
	public static final int register_toparea_miao_width=0x7f08001d;
	public static final int register_topbar2_height=0x7f080023;
	public static final int register_topbar_height=0x7f080022;
	/**
	 * The space_ entries fill 0x7f080008 to 0x7f080014 with no gaps: space_xxxxlarge takes 0x08,
	 * space_xxxlarge 0x09, space_xxlarge 0x0a, space_xlarge 0x0b, and the other nine run on to
	 * space_xxxsmall at 0x14, thirteen ids in all.
	 */
	public static final int space_large=0x7f08000e;
	public static final int space_large_1=0x7f08000c;
	public static final int space_normal=0x7f08000f;
	public static final int space_small=0x7f080010;
	public static final int space_xlarge=0x7f08000b;
	public static final int space_xlarge_1=0x7f08000d;
	public static final int space_xsmall=0x7f080012;
	public static final int space_xsmall_1=0x7f080013;
	public static final int space_xxlarge=0x7f08000a;
	public static final int space_xxsmall=0x7f080011;
	public static final int space_xxxlarge=0x7f080009;
	public static final int space_xxxsmall=0x7f080014;
	public static final int space_xxxxlarge=0x7f080008;
	/**
	 * tab_height holds the first id of the range, 0x7f080000, and tab_width the second.
	 */
	public static final int tab_height=0x7f080000;
	public static final int tab_width=0x7f080001;
	/**
	 * The seven textsize_ ids run from 0x7f080015 for textsize_xxsmall to 0x7f08001b for
	 * textsize_xxlarge, rising in the same order as the size words.
	 */
	public static final int textsize_large=0x7f080019;
	public static final int textsize_normal=0x7f080018;
	public static final int textsize_small=0x7f080017;
	public static final int textsize_xlarge=0x7f08001a;
	public static final int textsize_xsmall=0x7f080016;
	public static final int textsize_xxlarge=0x7f08001b;
	public static final int textsize_xxsmall=0x7f080015;
	public static final int textview_line_space=0x7f08003c;
	public static final int textview_line_space2=0x7f08003d;
	/**
	 * topbar_padding_left, topbar_padding_right and topbar_title_textsize take consecutive ids
	 * 0x7f080003 to 0x7f080005.
	 */
	public static final int topbar_padding_left=0x7f080003;
	public static final int topbar_padding_right=0x7f080004;
	public static final int topbar_title_textsize=0x7f080005;
	public static final int tpo_rly_height=0x7f080039;
	public static final int tv_textsize=0x7f080007;
}
