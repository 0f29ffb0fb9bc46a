package com.zensatia.sdk;

/**
 * Maps 209 drawable names to ids 0x7f020000 through 0x7f0200d0. Unlike the other id classes here,
 * the values rise by one per field in listing order, so a field's low byte is its position
 * counting from zero. Code passes these ints to Android lookups such as Resources.getDrawable. An
 * int that is not in the app's compiled resource table makes Resources throw NotFoundException.
 * Each field is a static final int set from a literal, so it is a constant expression and can
 * serve as a case label in a switch over drawable ids.
 */
public final class R$drawable {
	/**
	 * anim_gold_playing is entry 0, so its id is the base of the range. The four anim_gold_
	 * entries take 0x7f020000 to 0x7f020003.
	 */
	public static final int anim_gold_playing=0x7f020000;
	public static final int anim_gold_ready=0x7f020001;
	public static final int anim_gold_record=0x7f020002;
	public static final int anim_gold_voice=0x7f020003;
	public static final int anim_my_bar=0x7f020004;
	/**
	 * Numbered frame names keep consecutive ids. For example, anim_playing_1 is at 0x7f020005 and
	 * anim_playing_2 at 0x7f020006, and the ready and record pairs below step by one in the same
	 * way.
	 */
	public static final int anim_playing_1=0x7f020005;
	public static final int anim_playing_2=0x7f020006;
	public static final int anim_ready_1=0x7f020007;
	public static final int anim_ready_2=0x7f020008;
	public static final int anim_record_1=0x7f020009;
	public static final int anim_record_2=0x7f02000a;
	public static final int anim_revise=0x7f02000b;
	/**
	 * anim_revise_audio_1 to _3, at 0x7f02000c to 0x7f02000e, come right after anim_revise at
	 * 0x7f02000b. The _left_ triple follows at 0x7f02000f to 0x7f020011 and the _small_ triple at
	 * 0x7f020012 to 0x7f020014.
	 */
	public static final int anim_revise_audio_1=0x7f02000c;
	public static final int anim_revise_audio_2=0x7f02000d;
	public static final int anim_revise_audio_3=0x7f02000e;
	public static final int anim_revise_audio_left_1=0x7f02000f;
	public static final int anim_revise_audio_left_2=0x7f020010;
	public static final int anim_revise_audio_left_3=0x7f020011;
	public static final int anim_revise_audio_small_1=0x7f020012;
	public static final int anim_revise_audio_small_2=0x7f020013;
	public static final int anim_revise_audio_small_3=0x7f020014;
	/**
	 * The three anim_revise_*_playing entries hold 0x7f020015 to 0x7f020017, just before the
	 * anim_voice_ frames.
	 */
	public static final int anim_revise_left_playing=0x7f020015;
	public static final int anim_revise_playing=0x7f020016;
	public static final int anim_revise_small_playing=0x7f020017;
	/**
	 * The five anim_voice_ entries run 0x7f020018 to 0x7f02001c, the last ids with the anim_
	 * prefix before background_with_shadow at 0x7f02001d.
	 */
	public static final int anim_voice_1=0x7f020018;
	public static final int anim_voice_2=0x7f020019;
	public static final int anim_voice_3=0x7f02001a;
	public static final int anim_voice_4=0x7f02001b;
	public static final int anim_voice_5=0x7f02001c;
	/**
	 * From background_with_shadow at 0x7f02001d to buttonstyle_white at 0x7f020033 there are 23
	 * consecutive ids, one per line down to ic_ranking.
	 */
	public static final int background_with_shadow=0x7f02001d;
	public static final int background_with_shadow2=0x7f02001e;
	public static final int bg_btn_record=0x7f02001f;
	public static final int bg_cardview=0x7f020020;
	public static final int bg_chart_submit=0x7f020021;
	public static final int bg_gv=0x7f020022;
	public static final int bg_login_input=0x7f020023;
	public static final int bg_press_white=0x7f020024;
	public static final int bg_record_showtime=0x7f020025;
	public static final int bg_register_back=0x7f020026;
	public static final int bg_register_btn=0x7f020027;
	public static final int bg_register_reget_vercode=0x7f020028;
	public static final int bg_register_reget_vercode_exit=0x7f020029;
	public static final int bg_register_setpassword_back=0x7f02002a;
	public static final int bg_tip=0x7f02002b;
	public static final int button_style_down=0x7f02002c;
	public static final int button_style_down_left=0x7f02002d;
	public static final int button_style_down_right=0x7f02002e;
	public static final int button_style_down_white=0x7f02002f;
	public static final int button_style_up=0x7f020030;
	public static final int buttonstyle=0x7f020031;
	public static final int buttonstyle_traf=0x7f020032;
	public static final int buttonstyle_white=0x7f020033;
	public static final int ic_ranking=0x7f020034;
	/**
	 * icon and icon_empty sit between ic_ranking and the iv_ block, at 0x7f020035 and 0x7f020036.
	 */
	public static final int icon=0x7f020035;
	public static final int icon_empty=0x7f020036;
	/**
	 * The iv_ block is the largest here. It runs from iv_audio_empty at 0x7f020037 to
	 * iv_zhifubao_web at 0x7f0200c5, which is 143 ids, each one above the line before.
	 */
	public static final int iv_audio_empty=0x7f020037;
	public static final int iv_audio_pause=0x7f020038;
	public static final int iv_audio_play=0x7f020039;
	public static final int iv_cardview=0x7f02003a;
	public static final int iv_chart_in=0x7f02003b;
	public static final int iv_chart_no_in=0x7f02003c;
	public static final int iv_circle_finish=0x7f02003d;
	public static final int iv_circle_playing=0x7f02003e;
	public static final int iv_close=0x7f02003f;
	public static final int iv_exam_tip=0x7f020040;
	public static final int iv_exam_waiting=0x7f020041;
	public static final int iv_example_gray=0x7f020042;
	public static final int iv_example_yellow=0x7f020043;
	public static final int iv_gold_answer_finish=0x7f020044;
	public static final int iv_gold_back=0x7f020045;
	public static final int iv_gold_bg_y=0x7f020046;
	public static final int iv_gold_card_bottom=0x7f020047;
	public static final int iv_gold_card_top=0x7f020048;
	public static final int iv_gold_close=0x7f020049;
	public static final int iv_gold_icon=0x7f02004a;
	public static final int iv_gold_submit=0x7f02004b;
	public static final int iv_gold_submit_left=0x7f02004c;
	public static final int iv_gold_submit_tip=0x7f02004d;
	public static final int iv_gold_topbar_bg=0x7f02004e;
	public static final int iv_goldhis_chart=0x7f02004f;
	public static final int iv_goldhis_normal=0x7f020050;
	public static final int iv_goldhis_red_circle=0x7f020051;
	public static final int iv_has_sign=0x7f020052;
	public static final int iv_head_view=0x7f020053;
	public static final int iv_history=0x7f020054;
	public static final int iv_home_card_normal=0x7f020055;
	public static final int iv_home_card_press=0x7f020056;
	public static final int iv_home_footer=0x7f020057;
	public static final int iv_home_gold=0x7f020058;
	public static final int iv_home_icon=0x7f020059;
	public static final int iv_home_ranking=0x7f02005a;
	public static final int iv_home_tpo=0x7f02005b;
	public static final int iv_home_user=0x7f02005c;
	public static final int iv_home_user_press=0x7f02005d;
	public static final int iv_homepage_bg=0x7f02005e;
	public static final int iv_homepage_bg_r=0x7f02005f;
	public static final int iv_homepage_i1=0x7f020060;
	public static final int iv_homepage_i2=0x7f020061;
	public static final int iv_homepage_lef=0x7f020062;
	public static final int iv_icon_home1=0x7f020063;
	public static final int iv_icon_home2=0x7f020064;
	public static final int iv_jijing=0x7f020065;
	public static final int iv_jijing_exam=0x7f020066;
	public static final int iv_jijing_new=0x7f020067;
	public static final int iv_jijing_pratise=0x7f020068;
	public static final int iv_login_input_normal=0x7f020069;
	public static final int iv_login_input_press=0x7f02006a;
	public static final int iv_login_user=0x7f02006b;
	public static final int iv_logo_top=0x7f02006c;
	public static final int iv_logo_top2=0x7f02006d;
	public static final int iv_my_revisers_wait=0x7f02006e;
	public static final int iv_mychart_close=0x7f02006f;
	public static final int iv_mychart_coin=0x7f020070;
	public static final int iv_mychart_foorer_bg=0x7f020071;
	public static final int iv_mychart_no_select=0x7f020072;
	public static final int iv_mychart_select=0x7f020073;
	public static final int iv_myrevisers_detail_comment_green=0x7f020074;
	public static final int iv_myrevisers_detail_tag=0x7f020075;
	public static final int iv_myrevisers_score_detail=0x7f020076;
	/**
	 * The three star entries take 0x7f020077, 0x7f020078 and 0x7f020079 in the order gray, green,
	 * half.
	 */
	public static final int iv_myrevisers_star_gray=0x7f020077;
	public static final int iv_myrevisers_star_green=0x7f020078;
	public static final int iv_myrevisers_star_half=0x7f020079;
	public static final int iv_no_coin=0x7f02007a;
	public static final int iv_no_sign=0x7f02007b;
	public static final int iv_phone=0x7f02007c;
	public static final int iv_player_next=0x7f02007d;
	public static final int iv_player_pre=0x7f02007e;
	public static final int iv_pont=0x7f02007f;
	public static final int iv_pratise_cancel=0x7f020080;
	public static final int iv_pratise_pause=0x7f020081;
	public static final int iv_pratise_r_play=0x7f020082;
	public static final int iv_pratise_r_stop=0x7f020083;
	public static final int iv_pratise_record=0x7f020084;
	public static final int iv_pratise_tips=0x7f020085;
	public static final int iv_profile_arrow=0x7f020086;
	public static final int iv_profile_avatar=0x7f020087;
	public static final int iv_profile_default_avatar=0x7f020088;
	public static final int iv_profile_history=0x7f020089;
	public static final int iv_profile_reviser=0x7f02008a;
	public static final int iv_progress_finish=0x7f02008b;
	public static final int iv_progress_playing=0x7f02008c;
	public static final int iv_progress_ready=0x7f02008d;
	/**
	 * iv_ranking1 to iv_ranking3 hold the consecutive ids 0x7f02008e, 0x7f02008f and 0x7f020090,
	 * so rank 2, for example, sits at 0x7f02008d plus 2.
	 */
	public static final int iv_ranking1=0x7f02008e;
	public static final int iv_ranking2=0x7f02008f;
	public static final int iv_ranking3=0x7f020090;
	public static final int iv_record_pause=0x7f020091;
	public static final int iv_record_play=0x7f020092;
	public static final int iv_record_play_unable=0x7f020093;
	public static final int iv_record_re_answer=0x7f020094;
	public static final int iv_record_reanswer_unable=0x7f020095;
	public static final int iv_record_recording=0x7f020096;
	public static final int iv_record_save=0x7f020097;
	public static final int iv_record_submit_ok=0x7f020098;
	public static final int iv_record_submit_ok2=0x7f020099;
	public static final int iv_record_submit_unable=0x7f02009a;
	public static final int iv_record_submits=0x7f02009b;
	public static final int iv_register_back=0x7f02009c;
	public static final int iv_register_back_press=0x7f02009d;
	public static final int iv_register_btn_enable=0x7f02009e;
	public static final int iv_register_btn_normal=0x7f02009f;
	public static final int iv_register_btn_press=0x7f0200a0;
	public static final int iv_register_miao=0x7f0200a1;
	public static final int iv_register_password=0x7f0200a2;
	public static final int iv_register_phonenum=0x7f0200a3;
	public static final int iv_register_reget_vercode_exit_normal=0x7f0200a4;
	public static final int iv_register_reget_vercode_exit_press=0x7f0200a5;
	public static final int iv_register_reget_vercode_normal=0x7f0200a6;
	public static final int iv_register_reget_vercode_press=0x7f0200a7;
	public static final int iv_register_setpassword_back_normal=0x7f0200a8;
	public static final int iv_register_setpassword_back_press=0x7f0200a9;
	public static final int iv_register_toparea=0x7f0200aa;
	public static final int iv_register_vercode=0x7f0200ab;
	public static final int iv_revise_press=0x7f0200ac;
	public static final int iv_revise_pressed=0x7f0200ad;
	public static final int iv_revise_textview_bg=0x7f0200ae;
	public static final int iv_revisers_result_left=0x7f0200af;
	public static final int iv_revisers_result_right=0x7f0200b0;
	public static final int iv_revisers_result_right2=0x7f0200b1;
	public static final int iv_seekbar_thumb=0x7f0200b2;
	public static final int iv_splash=0x7f0200b3;
	public static final int iv_stars_yellow=0x7f0200b4;
	/**
	 * iv_step1 to iv_step6 hold the six consecutive ids 0x7f0200b5 to 0x7f0200ba.
	 */
	public static final int iv_step1=0x7f0200b5;
	public static final int iv_step2=0x7f0200b6;
	public static final int iv_step3=0x7f0200b7;
	public static final int iv_step4=0x7f0200b8;
	public static final int iv_step5=0x7f0200b9;
	public static final int iv_step6=0x7f0200ba;
	public static final int iv_tips_normal=0x7f0200bb;
	public static final int iv_toparea=0x7f0200bc;
	public static final int iv_tops_pressed=0x7f0200bd;
	public static final int iv_tpo_icon=0x7f0200be;
	public static final int iv_weixin=0x7f0200bf;
	public static final int iv_yrevisers_detail_comment=0x7f0200c0;
	public static final int iv_yuanwen=0x7f0200c1;
	public static final int iv_yuanwen_down=0x7f0200c2;
	public static final int iv_yuanwen_up=0x7f0200c3;
	public static final int iv_zhifubao_app=0x7f0200c4;
	public static final int iv_zhifubao_web=0x7f0200c5;
	/**
	 * logo, at 0x7f0200c6, follows the last iv_ entry by one.
	 */
	public static final int logo=0x7f0200c6;
	/**
	 * The five revise_record_ entries take 0x7f0200c7 to 0x7f0200cb.
	 */
	public static final int revise_record_1=0x7f0200c7;
	public static final int revise_record_2=0x7f0200c8;
	public static final int revise_record_3=0x7f0200c9;
	public static final int revise_record_4=0x7f0200ca;
	public static final int revise_record_5=0x7f0200cb;
	/**
	 * seek_bg through thumb2 close the range. thumb2, at 0x7f0200d0, is entry 208 and the highest
	 * id in this class.
	 */
	public static final int seek_bg=0x7f0200cc;
	public static final int seek_bg2=0x7f0200cd;
	public static final int seek_img=0x7f0200ce;
	public static final int thumb=0x7f0200cf;
	public static final int thumb2=0x7f0200d0;
}
