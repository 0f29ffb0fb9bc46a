/*
 * Gives 294 names fixed int values through public static final fields, one field per line, with no
 * other state or behaviour. Each field is a constant variable set from an int literal, so the Java
 * compiler copies its number into any class that reads it. A number changed here reaches those
 * classes only after they are recompiled. The fields are listed by name, not by value, so the
 * numbers jump about down the list: btnApp is 2131099786, while btnBack, the next field, is
 * 2131099659.
 */
package com.zensatia.sdk;

/**
 * The class is final, so no subclass can add names or hide these fields. Every member is static,
 * so reading a constant never needs an instance.
 */
public final class R$id {
    /**
     * The capitalised name ScrollView is a distinct identifier; Java names are case-sensitive, so
     * scrollView would not resolve to this field.
     */
    public static final int ScrollView = 2131099798;
    /**
     * Every value here begins with 2131099, and none is higher than 2131099941. That is 16383706
     * below Integer.MAX_VALUE (2147483647), so adding a larger offset to any of these ints wraps
     * around to a negative number.
     */
    public static final int animation = 2131099908;
    public static final int btnApp = 2131099786;
    /**
     * Reading this field, or any other here, does not cause the class to be initialised, because
     * the compiler has already replaced the access with the literal value.
     */
    public static final int btnBack = 2131099659;
    public static final int btnCancel = 2131099671;
    public static final int btnExit = 2131099674;
    public static final int btnHis = 2131099661;
    public static final int btnLogin = 2131099803;
    /**
     * These fields are constant expressions, so they can serve as case labels in a switch on an
     * int. Two labels with equal values in one switch would be rejected as duplicates.
     */
    public static final int btnOk = 2131099670;
    public static final int btnPay = 2131099866;
    /**
     * The player controls come in three triples: plain, Revise1 and Rerevise2. Each triple is
     * numbered pre, play, next in steps of one. Here btnPlayerPre is 2131099842, btnPlayerPlay is
     * 2131099843 and btnPlayerNext is 2131099844.
     */
    public static final int btnPlayerNext = 2131099844;
    public static final int btnPlayerNextRerevise2 = 2131099838;
    public static final int btnPlayerNextRevise1 = 2131099832;
    public static final int btnPlayerPlay = 2131099843;
    public static final int btnPlayerPlayRerevise2 = 2131099837;
    public static final int btnPlayerPlayRevise1 = 2131099831;
    public static final int btnPlayerPre = 2131099842;
    public static final int btnPlayerPreRerevise2 = 2131099836;
    /**
     * The Revise1 triple takes 2131099830 to 2131099832 and the Rerevise2 triple takes 2131099836
     * to 2131099838. The three triples therefore share no number, and a value identifies exactly
     * one button of one triple.
     */
    public static final int btnPlayerPreRevise1 = 2131099830;
    public static final int btnReGet = 2131099673;
    public static final int btnRegister = 2131099925;
    public static final int btnSave = 2131099658;
    public static final int btnSign = 2131099910;
    public static final int btnStart = 2131099759;
    public static final int btnSubmit = 2131099761;
    public static final int btnTips = 2131099896;
    public static final int btnTry = 2131099657;
    public static final int btn_topbar_left = 2131099934;
    public static final int btn_topbar_right = 2131099795;
    /**
     * c_rly1, c_rly2 and c_rly3 are 2131099875, 2131099877 and 2131099880. The gaps are 2 and 3,
     * so the later two cannot be reached from c_rly1 by a fixed step.
     */
    public static final int c_rly1 = 2131099875;
    public static final int c_rly2 = 2131099877;
    public static final int c_rly3 = 2131099880;
    public static final int cursor = 2131099791;
    public static final int edt_comment_content = 2131099822;
    public static final int edt_content = 2131099760;
    public static final int edt_password = 2131099802;
    /**
     * edt_password1 (2131099930) and edt_password2 (2131099931) are separate from edt_password
     * (2131099802). A comparison against one of them matches neither of the others.
     */
    public static final int edt_password1 = 2131099930;
    public static final int edt_password2 = 2131099931;
    public static final int edt_phone_number = 2131099801;
    public static final int edt_ver_code = 2131099927;
    public static final int grid_view = 2131099921;
    public static final int imageView1 = 2131099682;
    public static final int imageView2 = 2131099878;
    public static final int imageView3 = 2131099881;
    public static final int img = 2131099765;
    public static final int imgAudio = 2131099702;
    public static final int imgAudio_advise = 2131099655;
    public static final int imgIcon = 2131099693;
    public static final int imgRecording = 2131099708;
    public static final int img_arrow = 2131099720;
    public static final int img_arrow3 = 2131099918;
    public static final int img_audio = 2131099685;
    public static final int img_audio_play = 2131099937;
    public static final int img_avatar = 2131099653;
    public static final int img_avatar_revise2 = 2131099833;
    public static final int img_back = 2131099666;
    public static final int img_chart = 2131099692;
    public static final int img_close = 2131099651;
    /**
     * The five comment-star fields run from 2131099817 to 2131099821, one apart. Adding n minus 1
     * to img_comment_star1 reaches star n only while that spacing holds; for n = 3 this gives
     * 2131099819.
     */
    public static final int img_comment_star1 = 2131099817;
    public static final int img_comment_star2 = 2131099818;
    public static final int img_comment_star3 = 2131099819;
    public static final int img_comment_star4 = 2131099820;
    public static final int img_comment_star5 = 2131099821;
    /**
     * The delivery-star set has four fields, not five, at 2131099849 to 2131099852. Star 5 is
     * therefore outside this set, and adding 4 to img_delivery_star1 gives 2131099853, which is
     * str_myrevisers_score_lan.
     */
    public static final int img_delivery_star1 = 2131099849;
    public static final int img_delivery_star2 = 2131099850;
    public static final int img_delivery_star3 = 2131099851;
    public static final int img_delivery_star4 = 2131099852;
    public static final int img_exam_waiting = 2131099758;
    public static final int img_feedback = 2131099916;
    public static final int img_gold_status = 2131099779;
    public static final int img_history = 2131099914;
    public static final int img_icon = 2131099696;
    /**
     * The four lau-star fields sit at 2131099855 to 2131099858, one apart, with the same
     * four-member limit as the delivery set.
     */
    public static final int img_lau_star1 = 2131099855;
    public static final int img_lau_star2 = 2131099856;
    public static final int img_lau_star3 = 2131099857;
    public static final int img_lau_star4 = 2131099858;
    public static final int img_logo = 2131099716;
    public static final int img_ok = 2131099668;
    public static final int img_playrecord = 2131099747;
    public static final int img_pratise_record = 2131099706;
    public static final int img_question = 2131099941;
    public static final int img_re_answer_record = 2131099745;
    public static final int img_record_anim = 2131099894;
    public static final int img_record_status = 2131099727;
    public static final int img_revise_avatar1 = 2131099827;
    public static final int img_score = 2131099865;
    public static final int img_select_all = 2131099815;
    public static final int img_split = 2131099775;
    public static final int img_star = 2131099700;
    public static final int img_start = 2131099932;
    public static final int img_step = 2131099704;
    public static final int img_submit_record = 2131099750;
    /**
     * The four tdev-star fields sit at 2131099861 to 2131099864, and img_score follows directly at
     * 2131099865.
     */
    public static final int img_tdev_star1 = 2131099861;
    public static final int img_tdev_star2 = 2131099862;
    public static final int img_tdev_star3 = 2131099863;
    public static final int img_tdev_star4 = 2131099864;
    public static final int img_user = 2131099807;
    /**
     * img_weixin (2131099876), img_zhifubao_app (2131099879) and img_zhifubao_web (2131099882)
     * each sit one above c_rly1, c_rly2 and c_rly3 respectively. The numbers in between,
     * 2131099878 and 2131099881, belong to imageView2 and imageView3.
     */
    public static final int img_weixin = 2131099876;
    public static final int img_zhifubao_app = 2131099879;
    public static final int img_zhifubao_web = 2131099882;
    public static final int indicator_circle = 2131099763;
    public static final int iv_icon = 2131099724;
    public static final int iv_register_miao = 2131099799;
    public static final int jet = 2131099649;
    public static final int linearLayout1 = 2131099919;
    public static final int linearlayout_dialog = 2131099675;
    public static final int lly1 = 2131099867;
    public static final int lly2 = 2131099873;
    public static final int lly_about_miao = 2131099721;
    public static final int lly_appname = 2131099926;
    public static final int lly_audio = 2131099701;
    public static final int lly_audio_advise = 2131099654;
    public static final int lly_audio_loading = 2131099755;
    public static final int lly_back = 2131099665;
    public static final int lly_bottom = 2131099728;
    public static final int lly_c1 = 2131099684;
    public static final int lly_c2 = 2131099686;
    public static final int lly_c3 = 2131099691;
    public static final int lly_charge = 2131099784;
    public static final int lly_content = 2131099741;
    public static final int lly_content2 = 2131099695;
    public static final int lly_content3 = 2131099678;
    public static final int lly_cx = 2131099889;
    public static final int lly_exam_status_tips = 2131099729;
    public static final int lly_feedback = 2131099719;
    public static final int lly_jijing_exam = 2131099681;
    public static final int lly_jijing_pratise = 2131099683;
    public static final int lly_line2 = 2131099773;
    public static final int lly_line3 = 2131099774;
    public static final int lly_linex = 2131099772;
    public static final int lly_my_history = 2131099913;
    public static final int lly_my_raviser = 2131099911;
    public static final int lly_nav = 2131099788;
    public static final int lly_play = 2131099746;
    public static final int lly_play_area = 2131099742;
    public static final int lly_play_voice = 2131099735;
    public static final int lly_process = 2131099732;
    public static final int lly_progressbar = 2131099770;
    public static final int lly_question = 2131099781;
    public static final int lly_re_answer = 2131099744;
    public static final int lly_record = 2131099895;
    public static final int lly_record_anim = 2131099892;
    public static final int lly_record_finish = 2131099743;
    public static final int lly_register = 2131099924;
    public static final int lly_revisers = 2131099915;
    public static final int lly_root = 2131099672;
    public static final int lly_save = 2131099736;
    public static final int lly_seek = 2131099902;
    public static final int lly_select_all = 2131099814;
    public static final int lly_sl = 2131099885;
    public static final int lly_submit = 2131099749;
    public static final int lly_temp = 2131099884;
    public static final int lly_time = 2131099751;
    public static final int lly_title = 2131099767;
    public static final int lly_top = 2131099664;
    public static final int lly_tpo_exam = 2131099698;
    public static final int lly_tpo_pratise = 2131099699;
    public static final int lly_user = 2131099806;
    public static final int lly_user_left = 2131099809;
    public static final int lly_yuanwen = 2131099903;
    public static final int lly_yxhd = 2131099888;
    public static final int lv = 2131099811;
    public static final int lvChart = 2131099813;
    public static final int lvGoldHis = 2131099793;
    public static final int lv_goldlist = 2131099797;
    public static final int lv_reviserslist = 2131099929;
    public static final int lv_tpo = 2131099935;
    public static final int lvsiLu = 2131099887;
    public static final int msg = 2131099650;
    public static final int msg1 = 2131099869;
    public static final int pBar = 2131099740;
    public static final int progressBar1 = 2131099663;
    public static final int progressbar_dialog = 2131099676;
    public static final int pull_to_refresh = 2131099810;
    public static final int rlly_c1 = 2131099766;
    /**
     * rlly_c1, rlly_c2 and rlly_c3 are 2131099766, 2131099776 and 2131099883. They are not
     * adjacent, and they differ from lly_c1, lly_c2 and lly_c3 at 2131099684, 2131099686 and
     * 2131099691.
     */
    public static final int rlly_c2 = 2131099776;
    public static final int rlly_c3 = 2131099883;
    public static final int rly1 = 2131099868;
    public static final int rly2 = 2131099870;
    public static final int rly_answerxx = 2131099845;
    public static final int rly_cankaodaan1 = 2131099840;
    public static final int rly_content = 2131099652;
    public static final int rly_question = 2131099782;
    public static final int rly_top_wrap = 2131099824;
    public static final int rly_topbar = 2131099933;
    public static final int root = 2131099764;
    public static final int sBar = 2131099841;
    /**
     * sBar2 is 2131099940, far from sBar at 2131099841. A check written for one of them never
     * matches the other.
     */
    public static final int sBar2 = 2131099940;
    public static final int sBarView = 2131099823;
    public static final int sReviseBar1 = 2131099829;
    public static final int sReviseBar2 = 2131099835;
    public static final int sView = 2131099922;
    public static final int sss = 2131099897;
    /**
     * R$string has a field with this same name whose value is 2131034194, a different number. The
     * class qualifier decides which value a reference gets. Importing the static members of both
     * classes on demand makes the bare name ambiguous, and the compiler rejects its use.
     */
    public static final int str_myrevisers_score_delivery = 2131099847;
    public static final int str_myrevisers_score_lan = 2131099853;
    /**
     * Like the two fields above, this name also exists in R$string with a different value
     * (2131034196 there, 2131099859 here), so the same qualification rule applies.
     */
    public static final int str_myrevisers_score_tDev = 2131099859;
    public static final int sun = 2131099648;
    public static final int textView1 = 2131099660;
    public static final int textview_dialog = 2131099677;
    public static final int tvAppName = 2131099717;
    public static final int tvAppVersion = 2131099718;
    public static final int tvCompanyName = 2131099722;
    public static final int tvCompanyTel = 2131099723;
    public static final int tvContent = 2131099900;
    public static final int tvContentTitle = 2131099899;
    public static final int tvCurPlayTime2 = 2131099753;
    public static final int tvDes = 2131099713;
    public static final int tvExample = 2131099688;
    public static final int tvGoldQuestion = 2131099694;
    public static final int tvGoldTitle = 2131099687;
    public static final int tvJiJing = 2131099679;
    public static final int tvMyCoins = 2131099907;
    public static final int tvMyCoinsMsg = 2131099909;
    public static final int tvMyPhoneNum = 2131099906;
    public static final int tvName = 2131099712;
    public static final int tvOrder = 2131099710;
    public static final int tvOthers = 2131099891;
    public static final int tvPlayStatus = 2131099748;
    public static final int tvPlayTime = 2131099893;
    public static final int tvPosition = 2131099771;
    public static final int tvPrepareTime = 2131099777;
    public static final int tvPrepareTips = 2131099730;
    public static final int tvQuestion = 2131099754;
    public static final int tvRAnswer = 2131099846;
    public static final int tvReadingTime = 2131099938;
    public static final int tvRecording = 2131099726;
    public static final int tvRemainTime = 2131099939;
    public static final int tvResponseTime = 2131099778;
    public static final int tvResponseTips = 2131099731;
    /**
     * tvReviseName1 (2131099828) and sReviseBar1 (2131099829) lead straight into the Revise1
     * player triple at 2131099830. The second group starts with img_avatar_revise2 at 2131099833,
     * goes through tvReviseName2 and sReviseBar2, and ends with the Rerevise2 triple at
     * 2131099838.
     */
    public static final int tvReviseName1 = 2131099828;
    public static final int tvReviseName2 = 2131099834;
    public static final int tvSSTime = 2131099656;
    public static final int tvSteup = 2131099898;
    public static final int tvSteup2 = 2131099901;
    public static final int tvTTitle = 2131099796;
    public static final int tvTag1 = 2131099825;
    public static final int tvTagx = 2131099839;
    public static final int tvTextRevise = 2131099714;
    public static final int tvTime = 2131099669;
    public static final int tvTimeTips = 2131099752;
    public static final int tvTingLiContent = 2131099905;
    public static final int tvTingLiMsg = 2131099904;
    public static final int tvTip = 2131099768;
    public static final int tvTip2 = 2131099769;
    public static final int tvTip3 = 2131099917;
    public static final int tvTips = 2131099705;
    public static final int tvTipsMsg = 2131099886;
    public static final int tvTitle = 2131099709;
    public static final int tvTitle2 = 2131099783;
    public static final int tvTitle3 = 2131099936;
    public static final int tvTpo = 2131099697;
    public static final int tvTradeNo = 2131099871;
    public static final int tvTry = 2131099707;
    public static final int tvVoiceLength = 2131099689;
    public static final int tvVoiceTime = 2131099690;
    public static final int tv_Comment = 2131099826;
    public static final int tv_MiaoCoin = 2131099872;
    public static final int tv_RMB = 2131099874;
    public static final int tv_Score = 2131099703;
    public static final int tv_Title = 2131099711;
    public static final int tv_Title2 = 2131099890;
    public static final int tv_chart_count = 2131099785;
    public static final int tv_cur_time = 2131099738;
    /**
     * tv_exam_process1 and tv_exam_process2 are adjacent, at 2131099733 and 2131099734.
     */
    public static final int tv_exam_process1 = 2131099733;
    public static final int tv_exam_process2 = 2131099734;
    public static final int tv_find_password = 2131099805;
    public static final int tv_guid1 = 2131099789;
    public static final int tv_guid2 = 2131099790;
    public static final int tv_hasmsg = 2131099808;
    public static final int tv_jijing_name = 2131099680;
    public static final int tv_my_coin = 2131099812;
    public static final int tv_reanswer = 2131099920;
    public static final int tv_register = 2131099804;
    public static final int tv_register_appname = 2131099800;
    public static final int tv_register_reget_vercode = 2131099928;
    public static final int tv_register_welcome = 2131099923;
    public static final int tv_right = 2131099780;
    public static final int tv_save_msg = 2131099737;
    public static final int tv_score_lan = 2131099854;
    public static final int tv_score_tDev = 2131099860;
    public static final int tv_text = 2131099725;
    public static final int tv_tips = 2131099757;
    public static final int tv_title = 2131099756;
    public static final int tv_topbar_middle = 2131099667;
    public static final int tv_topbar_msg = 2131099794;
    public static final int tv_total_coin = 2131099816;
    public static final int tv_total_time = 2131099739;
    public static final int tv_trade_no = 2131099662;
    public static final int tv_trade_time = 2131099787;
    public static final int tv_unread_count2 = 2131099912;
    public static final int tvscore_delivery = 2131099848;
    public static final int viewpager_img = 2131099762;
    public static final int vp_pager = 2131099792;
    public static final int wb = 2131099715;

    /**
     * The public constructor has an empty body. An instance holds no fields of its own, so
     * creating one gives nothing beyond what the static names already give.
     */
    public R$id() {
    }
}
