/*
 * Gives 71 names fixed int values as public static final fields, with no other state or behaviour.
 * The values rise by one in listing order, from dialog_exam_finish_result at 2130903040 to main at
 * 2130903110. Each field's number is therefore 2130903040 plus its position counted from zero;
 * dialog_loading, at position 3, is 2130903043. The compiler copies these constants into the
 * classes that read them, so renumbering one here leaves previously compiled readers holding the
 * old value.
 */
package com.zensatia.sdk;

public final class R$layout {
    public static final int dialog_exam_finish_result = 2130903040;
    public static final int dialog_exam_save_result = 2130903041;
    public static final int dialog_exam_submit_result = 2130903042;
    public static final int dialog_loading = 2130903043;
    public static final int dialog_pratise_result = 2130903044;
    public static final int dialog_reget_vercode = 2130903045;
    public static final int dialog_waiting = 2130903046;
    public static final int headview_jijing = 2130903047;
    public static final int item_goldhis = 2130903048;
    public static final int item_goldtopics = 2130903049;
    public static final int item_home = 2130903050;
    public static final int item_jijing = 2130903051;
    public static final int item_mychart = 2130903052;
    public static final int item_other_ranking = 2130903053;
    public static final int item_pratise_silu = 2130903054;
    public static final int item_questionorder = 2130903055;
    public static final int item_questionorder_gv = 2130903056;
    public static final int item_ranking = 2130903057;
    public static final int item_revisers = 2130903058;
    public static final int item_revisers_result_left = 2130903059;
    public static final int item_revisers_result_right = 2130903060;
    public static final int layout_about_miao = 2130903061;
    public static final int layout_abouteus = 2130903062;
    public static final int layout_emptyview = 2130903063;
    public static final int layout_exam = 2130903064;
    public static final int layout_exam_waiting = 2130903065;
    public static final int layout_feedback = 2130903066;
    public static final int layout_firstpage = 2130903067;
    public static final int layout_firstpage_img = 2130903068;
    public static final int layout_gold = 2130903069;
    public static final int layout_gold_record = 2130903070;
    public static final int layout_gold_save = 2130903071;
    public static final int layout_gold_submit = 2130903072;
    public static final int layout_goldhis = 2130903073;
    public static final int layout_goldhis_fragment = 2130903074;
    public static final int layout_goldselect = 2130903075;
    public static final int layout_headview = 2130903076;
    public static final int layout_jijinghis = 2130903077;
    public static final int layout_jijingselect = 2130903078;
    public static final int layout_login = 2130903079;
    public static final int layout_main = 2130903080;
    public static final int layout_mychart = 2130903081;
    public static final int layout_myrevisers = 2130903082;
    public static final int layout_myrevisers_comment = 2130903083;
    public static final int layout_myrevisers_detail = 2130903084;
    public static final int layout_myrevisers_score = 2130903085;
    public static final int layout_no_coin = 2130903086;
    public static final int layout_pay = 2130903087;
    /**
     * The _12, _34 and _56 sets of practise, question and ranking_question layouts each take three
     * consecutive numbers. For example, layout_practise_12 to layout_practise_56 run from
     * 2130903088 to 2130903090.
     */
    public static final int layout_practise_12 = 2130903088;
    public static final int layout_practise_34 = 2130903089;
    public static final int layout_practise_56 = 2130903090;
    public static final int layout_profile = 2130903091;
    public static final int layout_progress = 2130903092;
    public static final int layout_question_12 = 2130903093;
    public static final int layout_question_34 = 2130903094;
    public static final int layout_question_56 = 2130903095;
    public static final int layout_question_order = 2130903096;
    public static final int layout_ranking = 2130903097;
    public static final int layout_ranking_question_12 = 2130903098;
    public static final int layout_ranking_question_34 = 2130903099;
    public static final int layout_ranking_question_56 = 2130903100;
    public static final int layout_register = 2130903101;
    public static final int layout_register_vercode = 2130903102;
    public static final int layout_revisers = 2130903103;
    public static final int layout_setpassword = 2130903104;
    public static final int layout_splashscreen = 2130903105;
    public static final int layout_topbar = 2130903106;
    /**
     * layout_tpo_order has no numeric suffix, unlike layout_tpo_order34 and layout_tpo_order56.
     * The three still run in sequence from 2130903107 to 2130903109.
     */
    public static final int layout_tpo_order = 2130903107;
    public static final int layout_tpo_order34 = 2130903108;
    public static final int layout_tpo_order56 = 2130903109;
    /**
     * main (2130903110) and layout_main (2130903080) are two separate constants, thirty apart.
     * Neither can stand in for the other.
     */
    public static final int main = 2130903110;

    /**
     * The constructor is public and empty; every constant is reached statically.
     */
    public R$layout() {
    }
}
