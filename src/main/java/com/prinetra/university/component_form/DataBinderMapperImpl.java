/*
 * Resolves a layout id to a binding in two steps. First, LAYOUT_IDS turns the R.layout id into a
 * local index from 1 to 133. Then the switch in getDataBinder checks the root tag for that index
 * and constructs the binding. TAG_TO_LAYOUT serves the reverse lookup from a tag string to a
 * layout id. Both tables are filled once in the static initializer and are only read afterwards,
 * and collectDependencies hands over the mappers of three other modules whose layouts this one
 * does not hold.
 */
package com.prinetra.university.component_form;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of component_form (application forms).
 * Maps each bound layout of this package to its binding class, checking the root tag
 * "layout/<name>_0" that the processed layout carries; any other layout id answers null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, with the local index as the value; that index picks a case in
   * getDataBinder. SparseIntArray.get answers 0 for an absent key, and no index here is 0, so 0
   * means the layout does not belong to this module. For example, R.layout.form_item_major gives
   * 77.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray();

  /**
   * Keyed by the root tag string, with the R.layout id as the value, and used by getLayoutId. Each
   * key is "layout/" plus the layout name plus "_0", the same strings getDataBinder compares, so
   * both tables and the switch have to change together whenever a layout is added or removed.
   */
  private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

  static {
    // Indices follow the layout names in alphabetical order. SparseIntArray ignores put order, but
    // each index must equal a case label in getDataBinder. Indices 1 to 37 are the activity
    // layouts, the last being form_common_activity_main.
    LAYOUT_IDS.put(R.layout.form_activity_auto_recommend, 1);
    LAYOUT_IDS.put(R.layout.form_activity_auto_recommend_spring, 2);
    LAYOUT_IDS.put(R.layout.form_activity_check_result, 3);
    LAYOUT_IDS.put(R.layout.form_activity_check_risk_result, 4);
    LAYOUT_IDS.put(R.layout.form_activity_choose_like_location, 5);
    LAYOUT_IDS.put(R.layout.form_activity_choose_like_major_spring, 6);
    LAYOUT_IDS.put(R.layout.form_activity_choose_like_univ, 7);
    LAYOUT_IDS.put(R.layout.form_activity_choose_like_univ_spring, 8);
    LAYOUT_IDS.put(R.layout.form_activity_choose_major, 9);
    LAYOUT_IDS.put(R.layout.form_activity_choose_univ_and_major_spring, 10);
    LAYOUT_IDS.put(R.layout.form_activity_common_kq_voluntary_details, 11);
    LAYOUT_IDS.put(R.layout.form_activity_common_kq_voluntary_edit, 12);
    LAYOUT_IDS.put(R.layout.form_activity_form_auto, 13);
    LAYOUT_IDS.put(R.layout.form_activity_form_detail_zj, 14);
    LAYOUT_IDS.put(R.layout.form_activity_form_edit_2, 15);
    LAYOUT_IDS.put(R.layout.form_activity_form_edit_by_major_list_of_univ, 16);
    LAYOUT_IDS.put(R.layout.form_activity_form_edit_by_major_of_univ, 17);
    LAYOUT_IDS.put(R.layout.form_activity_form_list, 18);
    LAYOUT_IDS.put(R.layout.form_activity_form_main, 19);
    LAYOUT_IDS.put(R.layout.form_activity_form_main_common, 20);
    LAYOUT_IDS.put(R.layout.form_activity_form_operate_tip, 21);
    LAYOUT_IDS.put(R.layout.form_activity_form_univ_list, 22);
    LAYOUT_IDS.put(R.layout.form_activity_form_univ_search, 23);
    LAYOUT_IDS.put(R.layout.form_activity_major_and_univ_voluntary_details, 24);
    LAYOUT_IDS.put(R.layout.form_activity_major_choose, 25);
    LAYOUT_IDS.put(R.layout.form_activity_majorgroup_and_univ_voluntary_edit, 26);
    LAYOUT_IDS.put(R.layout.form_activity_risk_detection_guide, 27);
    LAYOUT_IDS.put(R.layout.form_activity_search_for_univ_major, 28);
    LAYOUT_IDS.put(R.layout.form_activity_smart_home_page, 29);
    LAYOUT_IDS.put(R.layout.form_activity_smart_hp, 30);
    LAYOUT_IDS.put(R.layout.form_activity_smart_spring, 31);
    LAYOUT_IDS.put(R.layout.form_activity_spring_voluntary, 32);
    LAYOUT_IDS.put(R.layout.form_activity_univ_choose, 33);
    LAYOUT_IDS.put(R.layout.form_activity_univ_major_list_zj, 34);
    LAYOUT_IDS.put(R.layout.form_activity_voluntary_detail, 35);
    LAYOUT_IDS.put(R.layout.form_activity_voluntary_edit, 36);
    LAYOUT_IDS.put(R.layout.form_common_activity_main, 37);
    // Indices 38 to 44 are the form_dialog_ layouts.
    LAYOUT_IDS.put(R.layout.form_dialog_chosen_major, 38);
    LAYOUT_IDS.put(R.layout.form_dialog_chosen_univ, 39);
    LAYOUT_IDS.put(R.layout.form_dialog_major_detail, 40);
    LAYOUT_IDS.put(R.layout.form_dialog_personal_preference, 41);
    LAYOUT_IDS.put(R.layout.form_dialog_select_risk_type, 42);
    LAYOUT_IDS.put(R.layout.form_dialog_select_senior_type, 43);
    LAYOUT_IDS.put(R.layout.form_dialog_spring_modify_major, 44);
    // Indices 45 to 64 are the form_fragment_ layouts.
    LAYOUT_IDS.put(R.layout.form_fragment_form_auto, 45);
    LAYOUT_IDS.put(R.layout.form_fragment_form_major_list_edit, 46);
    LAYOUT_IDS.put(R.layout.form_fragment_form_self, 47);
    LAYOUT_IDS.put(R.layout.form_fragment_form_swith, 48);
    LAYOUT_IDS.put(R.layout.form_fragment_form_univ_list_edit, 49);
    LAYOUT_IDS.put(R.layout.form_fragment_major_choose_common, 50);
    LAYOUT_IDS.put(R.layout.form_fragment_major_choose_group, 51);
    LAYOUT_IDS.put(R.layout.form_fragment_major_choose_special, 52);
    LAYOUT_IDS.put(R.layout.form_fragment_search_choose_result_spring, 53);
    LAYOUT_IDS.put(R.layout.form_fragment_search_choose_univ, 54);
    LAYOUT_IDS.put(R.layout.form_fragment_search_univ, 55);
    LAYOUT_IDS.put(R.layout.form_fragment_search_univ_major, 56);
    LAYOUT_IDS.put(R.layout.form_fragment_smart, 57);
    LAYOUT_IDS.put(R.layout.form_fragment_smart_reporting, 58);
    LAYOUT_IDS.put(R.layout.form_fragment_style_set, 59);
    LAYOUT_IDS.put(R.layout.form_fragment_univ_choose_all, 60);
    LAYOUT_IDS.put(R.layout.form_fragment_univ_choose_list, 61);
    LAYOUT_IDS.put(R.layout.form_fragment_univ_choose_list2, 62);
    LAYOUT_IDS.put(R.layout.form_fragment_univ_choose_recome, 63);
    LAYOUT_IDS.put(R.layout.form_fragment_univ_choose_recome2, 64);
    // Indices 65 to 116 are the form_item_ layouts, the largest group.
    LAYOUT_IDS.put(R.layout.form_item_adjustment_list, 65);
    LAYOUT_IDS.put(R.layout.form_item_batch_score, 66);
    LAYOUT_IDS.put(R.layout.form_item_check_result, 67);
    LAYOUT_IDS.put(R.layout.form_item_check_zy_sort, 68);
    LAYOUT_IDS.put(R.layout.form_item_choose_majorgroup_spring, 69);
    LAYOUT_IDS.put(R.layout.form_item_choose_personal_preference, 70);
    LAYOUT_IDS.put(R.layout.form_item_dialog_chosen_univ, 71);
    LAYOUT_IDS.put(R.layout.form_item_favorite, 72);
    LAYOUT_IDS.put(R.layout.form_item_form, 73);
    LAYOUT_IDS.put(R.layout.form_item_form_spring, 74);
    LAYOUT_IDS.put(R.layout.form_item_gradient_advice, 75);
    LAYOUT_IDS.put(R.layout.form_item_like_univ, 76);
    LAYOUT_IDS.put(R.layout.form_item_major, 77);
    LAYOUT_IDS.put(R.layout.form_item_major_choose, 78);
    LAYOUT_IDS.put(R.layout.form_item_major_choose_common, 79);
    LAYOUT_IDS.put(R.layout.form_item_major_choose_group, 80);
    LAYOUT_IDS.put(R.layout.form_item_major_choose_special, 81);
    LAYOUT_IDS.put(R.layout.form_item_major_choose_special_inner, 82);
    LAYOUT_IDS.put(R.layout.form_item_major_detail, 83);
    LAYOUT_IDS.put(R.layout.form_item_major_detail_2, 84);
    LAYOUT_IDS.put(R.layout.form_item_major_enroll_by_batch, 85);
    LAYOUT_IDS.put(R.layout.form_item_major_mark, 86);
    LAYOUT_IDS.put(R.layout.form_item_major_sh, 87);
    LAYOUT_IDS.put(R.layout.form_item_major_split_tip, 88);
    LAYOUT_IDS.put(R.layout.form_item_major_split_tip_2, 89);
    LAYOUT_IDS.put(R.layout.form_item_major_type, 90);
    LAYOUT_IDS.put(R.layout.form_item_major_type2, 91);
    LAYOUT_IDS.put(R.layout.form_item_major_withpro, 92);
    LAYOUT_IDS.put(R.layout.form_item_majorgroup, 93);
    LAYOUT_IDS.put(R.layout.form_item_majorgroup_choose, 94);
    LAYOUT_IDS.put(R.layout.form_item_majorgroup_choose_2, 95);
    LAYOUT_IDS.put(R.layout.form_item_majorgroup_split_tip, 96);
    LAYOUT_IDS.put(R.layout.form_item_personal_set, 97);
    LAYOUT_IDS.put(R.layout.form_item_rate, 98);
    LAYOUT_IDS.put(R.layout.form_item_rate_spring, 99);
    LAYOUT_IDS.put(R.layout.form_item_recommend_major, 100);
    LAYOUT_IDS.put(R.layout.form_item_record_search, 101);
    LAYOUT_IDS.put(R.layout.form_item_risk_advice_desc, 102);
    LAYOUT_IDS.put(R.layout.form_item_search_choose_univ, 103);
    LAYOUT_IDS.put(R.layout.form_item_search_history, 104);
    LAYOUT_IDS.put(R.layout.form_item_search_univ, 105);
    LAYOUT_IDS.put(R.layout.form_item_spring_modify_major, 106);
    LAYOUT_IDS.put(R.layout.form_item_tab_view, 107);
    LAYOUT_IDS.put(R.layout.form_item_tb_style, 108);
    LAYOUT_IDS.put(R.layout.form_item_text, 109);
    LAYOUT_IDS.put(R.layout.form_item_text_2, 110);
    LAYOUT_IDS.put(R.layout.form_item_univ_choose, 111);
    LAYOUT_IDS.put(R.layout.form_item_univ_choose_spring, 112);
    LAYOUT_IDS.put(R.layout.form_item_univ_show, 113);
    LAYOUT_IDS.put(R.layout.form_item_univ_show_common, 114);
    LAYOUT_IDS.put(R.layout.form_item_univ_show_group, 115);
    LAYOUT_IDS.put(R.layout.form_item_univ_show_special, 116);
    // Indices 117 to 127 are the form_layout_ layouts.
    LAYOUT_IDS.put(R.layout.form_layout_bottom_show_choosed, 117);
    LAYOUT_IDS.put(R.layout.form_layout_bottom_show_choosed_spring, 118);
    LAYOUT_IDS.put(R.layout.form_layout_check_detail_adjustment, 119);
    LAYOUT_IDS.put(R.layout.form_layout_check_detail_critical, 120);
    LAYOUT_IDS.put(R.layout.form_layout_check_detail_gradient, 121);
    LAYOUT_IDS.put(R.layout.form_layout_check_detail_number_evaluation, 122);
    LAYOUT_IDS.put(R.layout.form_layout_check_detail_risk_assessment, 123);
    LAYOUT_IDS.put(R.layout.form_layout_detail_base, 124);
    LAYOUT_IDS.put(R.layout.form_layout_personal_view, 125);
    LAYOUT_IDS.put(R.layout.form_layout_saver, 126);
    LAYOUT_IDS.put(R.layout.form_layout_univ_empty, 127);
    // Indices 128 to 133 cover the six remaining names, none of which shares a prefix with the
    // groups above.
    LAYOUT_IDS.put(R.layout.form_major_expandable_list_item, 128);
    LAYOUT_IDS.put(R.layout.form_tab_univ_choose, 129);
    LAYOUT_IDS.put(R.layout.form_test, 130);
    LAYOUT_IDS.put(R.layout.form_univ_item_search_choose_2_spring, 131);
    LAYOUT_IDS.put(R.layout.form_univ_item_search_choose_spring, 132);
    LAYOUT_IDS.put(R.layout.form_univ_item_withpro, 133);
    // Tag entries follow the same order. Each value is the R.layout id, not the local index, so
    // getLayoutId answers a resource id directly.
    TAG_TO_LAYOUT.put("layout/form_activity_auto_recommend_0", R.layout.form_activity_auto_recommend);
    TAG_TO_LAYOUT.put("layout/form_activity_auto_recommend_spring_0", R.layout.form_activity_auto_recommend_spring);
    TAG_TO_LAYOUT.put("layout/form_activity_check_result_0", R.layout.form_activity_check_result);
    TAG_TO_LAYOUT.put("layout/form_activity_check_risk_result_0", R.layout.form_activity_check_risk_result);
    TAG_TO_LAYOUT.put("layout/form_activity_choose_like_location_0", R.layout.form_activity_choose_like_location);
    TAG_TO_LAYOUT.put("layout/form_activity_choose_like_major_spring_0", R.layout.form_activity_choose_like_major_spring);
    TAG_TO_LAYOUT.put("layout/form_activity_choose_like_univ_0", R.layout.form_activity_choose_like_univ);
    TAG_TO_LAYOUT.put("layout/form_activity_choose_like_univ_spring_0", R.layout.form_activity_choose_like_univ_spring);
    TAG_TO_LAYOUT.put("layout/form_activity_choose_major_0", R.layout.form_activity_choose_major);
    TAG_TO_LAYOUT.put("layout/form_activity_choose_univ_and_major_spring_0", R.layout.form_activity_choose_univ_and_major_spring);
    TAG_TO_LAYOUT.put("layout/form_activity_common_kq_voluntary_details_0", R.layout.form_activity_common_kq_voluntary_details);
    TAG_TO_LAYOUT.put("layout/form_activity_common_kq_voluntary_edit_0", R.layout.form_activity_common_kq_voluntary_edit);
    TAG_TO_LAYOUT.put("layout/form_activity_form_auto_0", R.layout.form_activity_form_auto);
    TAG_TO_LAYOUT.put("layout/form_activity_form_detail_zj_0", R.layout.form_activity_form_detail_zj);
    TAG_TO_LAYOUT.put("layout/form_activity_form_edit_2_0", R.layout.form_activity_form_edit_2);
    TAG_TO_LAYOUT.put("layout/form_activity_form_edit_by_major_list_of_univ_0", R.layout.form_activity_form_edit_by_major_list_of_univ);
    TAG_TO_LAYOUT.put("layout/form_activity_form_edit_by_major_of_univ_0", R.layout.form_activity_form_edit_by_major_of_univ);
    TAG_TO_LAYOUT.put("layout/form_activity_form_list_0", R.layout.form_activity_form_list);
    TAG_TO_LAYOUT.put("layout/form_activity_form_main_0", R.layout.form_activity_form_main);
    TAG_TO_LAYOUT.put("layout/form_activity_form_main_common_0", R.layout.form_activity_form_main_common);
    TAG_TO_LAYOUT.put("layout/form_activity_form_operate_tip_0", R.layout.form_activity_form_operate_tip);
    TAG_TO_LAYOUT.put("layout/form_activity_form_univ_list_0", R.layout.form_activity_form_univ_list);
    TAG_TO_LAYOUT.put("layout/form_activity_form_univ_search_0", R.layout.form_activity_form_univ_search);
    TAG_TO_LAYOUT.put("layout/form_activity_major_and_univ_voluntary_details_0", R.layout.form_activity_major_and_univ_voluntary_details);
    TAG_TO_LAYOUT.put("layout/form_activity_major_choose_0", R.layout.form_activity_major_choose);
    TAG_TO_LAYOUT.put("layout/form_activity_majorgroup_and_univ_voluntary_edit_0", R.layout.form_activity_majorgroup_and_univ_voluntary_edit);
    TAG_TO_LAYOUT.put("layout/form_activity_risk_detection_guide_0", R.layout.form_activity_risk_detection_guide);
    TAG_TO_LAYOUT.put("layout/form_activity_search_for_univ_major_0", R.layout.form_activity_search_for_univ_major);
    TAG_TO_LAYOUT.put("layout/form_activity_smart_home_page_0", R.layout.form_activity_smart_home_page);
    TAG_TO_LAYOUT.put("layout/form_activity_smart_hp_0", R.layout.form_activity_smart_hp);
    TAG_TO_LAYOUT.put("layout/form_activity_smart_spring_0", R.layout.form_activity_smart_spring);
    TAG_TO_LAYOUT.put("layout/form_activity_spring_voluntary_0", R.layout.form_activity_spring_voluntary);
    TAG_TO_LAYOUT.put("layout/form_activity_univ_choose_0", R.layout.form_activity_univ_choose);
    TAG_TO_LAYOUT.put("layout/form_activity_univ_major_list_zj_0", R.layout.form_activity_univ_major_list_zj);
    TAG_TO_LAYOUT.put("layout/form_activity_voluntary_detail_0", R.layout.form_activity_voluntary_detail);
    TAG_TO_LAYOUT.put("layout/form_activity_voluntary_edit_0", R.layout.form_activity_voluntary_edit);
    TAG_TO_LAYOUT.put("layout/form_common_activity_main_0", R.layout.form_common_activity_main);
    // Tags of the dialog layouts, which map to the ids that LAYOUT_IDS numbers 38 to 44.
    TAG_TO_LAYOUT.put("layout/form_dialog_chosen_major_0", R.layout.form_dialog_chosen_major);
    TAG_TO_LAYOUT.put("layout/form_dialog_chosen_univ_0", R.layout.form_dialog_chosen_univ);
    TAG_TO_LAYOUT.put("layout/form_dialog_major_detail_0", R.layout.form_dialog_major_detail);
    TAG_TO_LAYOUT.put("layout/form_dialog_personal_preference_0", R.layout.form_dialog_personal_preference);
    TAG_TO_LAYOUT.put("layout/form_dialog_select_risk_type_0", R.layout.form_dialog_select_risk_type);
    TAG_TO_LAYOUT.put("layout/form_dialog_select_senior_type_0", R.layout.form_dialog_select_senior_type);
    TAG_TO_LAYOUT.put("layout/form_dialog_spring_modify_major_0", R.layout.form_dialog_spring_modify_major);
    // Tags of the fragment layouts, matching indices 45 to 64.
    TAG_TO_LAYOUT.put("layout/form_fragment_form_auto_0", R.layout.form_fragment_form_auto);
    TAG_TO_LAYOUT.put("layout/form_fragment_form_major_list_edit_0", R.layout.form_fragment_form_major_list_edit);
    TAG_TO_LAYOUT.put("layout/form_fragment_form_self_0", R.layout.form_fragment_form_self);
    TAG_TO_LAYOUT.put("layout/form_fragment_form_swith_0", R.layout.form_fragment_form_swith);
    TAG_TO_LAYOUT.put("layout/form_fragment_form_univ_list_edit_0", R.layout.form_fragment_form_univ_list_edit);
    TAG_TO_LAYOUT.put("layout/form_fragment_major_choose_common_0", R.layout.form_fragment_major_choose_common);
    TAG_TO_LAYOUT.put("layout/form_fragment_major_choose_group_0", R.layout.form_fragment_major_choose_group);
    TAG_TO_LAYOUT.put("layout/form_fragment_major_choose_special_0", R.layout.form_fragment_major_choose_special);
    TAG_TO_LAYOUT.put("layout/form_fragment_search_choose_result_spring_0", R.layout.form_fragment_search_choose_result_spring);
    TAG_TO_LAYOUT.put("layout/form_fragment_search_choose_univ_0", R.layout.form_fragment_search_choose_univ);
    TAG_TO_LAYOUT.put("layout/form_fragment_search_univ_0", R.layout.form_fragment_search_univ);
    TAG_TO_LAYOUT.put("layout/form_fragment_search_univ_major_0", R.layout.form_fragment_search_univ_major);
    TAG_TO_LAYOUT.put("layout/form_fragment_smart_0", R.layout.form_fragment_smart);
    TAG_TO_LAYOUT.put("layout/form_fragment_smart_reporting_0", R.layout.form_fragment_smart_reporting);
    TAG_TO_LAYOUT.put("layout/form_fragment_style_set_0", R.layout.form_fragment_style_set);
    TAG_TO_LAYOUT.put("layout/form_fragment_univ_choose_all_0", R.layout.form_fragment_univ_choose_all);
    TAG_TO_LAYOUT.put("layout/form_fragment_univ_choose_list_0", R.layout.form_fragment_univ_choose_list);
    TAG_TO_LAYOUT.put("layout/form_fragment_univ_choose_list2_0", R.layout.form_fragment_univ_choose_list2);
    TAG_TO_LAYOUT.put("layout/form_fragment_univ_choose_recome_0", R.layout.form_fragment_univ_choose_recome);
    TAG_TO_LAYOUT.put("layout/form_fragment_univ_choose_recome2_0", R.layout.form_fragment_univ_choose_recome2);
    // Tags of the item layouts, matching indices 65 to 116.
    TAG_TO_LAYOUT.put("layout/form_item_adjustment_list_0", R.layout.form_item_adjustment_list);
    TAG_TO_LAYOUT.put("layout/form_item_batch_score_0", R.layout.form_item_batch_score);
    TAG_TO_LAYOUT.put("layout/form_item_check_result_0", R.layout.form_item_check_result);
    TAG_TO_LAYOUT.put("layout/form_item_check_zy_sort_0", R.layout.form_item_check_zy_sort);
    TAG_TO_LAYOUT.put("layout/form_item_choose_majorgroup_spring_0", R.layout.form_item_choose_majorgroup_spring);
    TAG_TO_LAYOUT.put("layout/form_item_choose_personal_preference_0", R.layout.form_item_choose_personal_preference);
    TAG_TO_LAYOUT.put("layout/form_item_dialog_chosen_univ_0", R.layout.form_item_dialog_chosen_univ);
    TAG_TO_LAYOUT.put("layout/form_item_favorite_0", R.layout.form_item_favorite);
    TAG_TO_LAYOUT.put("layout/form_item_form_0", R.layout.form_item_form);
    TAG_TO_LAYOUT.put("layout/form_item_form_spring_0", R.layout.form_item_form_spring);
    TAG_TO_LAYOUT.put("layout/form_item_gradient_advice_0", R.layout.form_item_gradient_advice);
    TAG_TO_LAYOUT.put("layout/form_item_like_univ_0", R.layout.form_item_like_univ);
    TAG_TO_LAYOUT.put("layout/form_item_major_0", R.layout.form_item_major);
    TAG_TO_LAYOUT.put("layout/form_item_major_choose_0", R.layout.form_item_major_choose);
    TAG_TO_LAYOUT.put("layout/form_item_major_choose_common_0", R.layout.form_item_major_choose_common);
    TAG_TO_LAYOUT.put("layout/form_item_major_choose_group_0", R.layout.form_item_major_choose_group);
    TAG_TO_LAYOUT.put("layout/form_item_major_choose_special_0", R.layout.form_item_major_choose_special);
    TAG_TO_LAYOUT.put("layout/form_item_major_choose_special_inner_0", R.layout.form_item_major_choose_special_inner);
    TAG_TO_LAYOUT.put("layout/form_item_major_detail_0", R.layout.form_item_major_detail);
    TAG_TO_LAYOUT.put("layout/form_item_major_detail_2_0", R.layout.form_item_major_detail_2);
    TAG_TO_LAYOUT.put("layout/form_item_major_enroll_by_batch_0", R.layout.form_item_major_enroll_by_batch);
    TAG_TO_LAYOUT.put("layout/form_item_major_mark_0", R.layout.form_item_major_mark);
    TAG_TO_LAYOUT.put("layout/form_item_major_sh_0", R.layout.form_item_major_sh);
    TAG_TO_LAYOUT.put("layout/form_item_major_split_tip_0", R.layout.form_item_major_split_tip);
    TAG_TO_LAYOUT.put("layout/form_item_major_split_tip_2_0", R.layout.form_item_major_split_tip_2);
    TAG_TO_LAYOUT.put("layout/form_item_major_type_0", R.layout.form_item_major_type);
    TAG_TO_LAYOUT.put("layout/form_item_major_type2_0", R.layout.form_item_major_type2);
    TAG_TO_LAYOUT.put("layout/form_item_major_withpro_0", R.layout.form_item_major_withpro);
    TAG_TO_LAYOUT.put("layout/form_item_majorgroup_0", R.layout.form_item_majorgroup);
    TAG_TO_LAYOUT.put("layout/form_item_majorgroup_choose_0", R.layout.form_item_majorgroup_choose);
    TAG_TO_LAYOUT.put("layout/form_item_majorgroup_choose_2_0", R.layout.form_item_majorgroup_choose_2);
    TAG_TO_LAYOUT.put("layout/form_item_majorgroup_split_tip_0", R.layout.form_item_majorgroup_split_tip);
    TAG_TO_LAYOUT.put("layout/form_item_personal_set_0", R.layout.form_item_personal_set);
    TAG_TO_LAYOUT.put("layout/form_item_rate_0", R.layout.form_item_rate);
    TAG_TO_LAYOUT.put("layout/form_item_rate_spring_0", R.layout.form_item_rate_spring);
    TAG_TO_LAYOUT.put("layout/form_item_recommend_major_0", R.layout.form_item_recommend_major);
    TAG_TO_LAYOUT.put("layout/form_item_record_search_0", R.layout.form_item_record_search);
    TAG_TO_LAYOUT.put("layout/form_item_risk_advice_desc_0", R.layout.form_item_risk_advice_desc);
    TAG_TO_LAYOUT.put("layout/form_item_search_choose_univ_0", R.layout.form_item_search_choose_univ);
    TAG_TO_LAYOUT.put("layout/form_item_search_history_0", R.layout.form_item_search_history);
    TAG_TO_LAYOUT.put("layout/form_item_search_univ_0", R.layout.form_item_search_univ);
    TAG_TO_LAYOUT.put("layout/form_item_spring_modify_major_0", R.layout.form_item_spring_modify_major);
    TAG_TO_LAYOUT.put("layout/form_item_tab_view_0", R.layout.form_item_tab_view);
    TAG_TO_LAYOUT.put("layout/form_item_tb_style_0", R.layout.form_item_tb_style);
    TAG_TO_LAYOUT.put("layout/form_item_text_0", R.layout.form_item_text);
    TAG_TO_LAYOUT.put("layout/form_item_text_2_0", R.layout.form_item_text_2);
    TAG_TO_LAYOUT.put("layout/form_item_univ_choose_0", R.layout.form_item_univ_choose);
    TAG_TO_LAYOUT.put("layout/form_item_univ_choose_spring_0", R.layout.form_item_univ_choose_spring);
    TAG_TO_LAYOUT.put("layout/form_item_univ_show_0", R.layout.form_item_univ_show);
    TAG_TO_LAYOUT.put("layout/form_item_univ_show_common_0", R.layout.form_item_univ_show_common);
    TAG_TO_LAYOUT.put("layout/form_item_univ_show_group_0", R.layout.form_item_univ_show_group);
    TAG_TO_LAYOUT.put("layout/form_item_univ_show_special_0", R.layout.form_item_univ_show_special);
    // Tags of the form_layout_ layouts, matching indices 117 to 127.
    TAG_TO_LAYOUT.put("layout/form_layout_bottom_show_choosed_0", R.layout.form_layout_bottom_show_choosed);
    TAG_TO_LAYOUT.put("layout/form_layout_bottom_show_choosed_spring_0", R.layout.form_layout_bottom_show_choosed_spring);
    TAG_TO_LAYOUT.put("layout/form_layout_check_detail_adjustment_0", R.layout.form_layout_check_detail_adjustment);
    TAG_TO_LAYOUT.put("layout/form_layout_check_detail_critical_0", R.layout.form_layout_check_detail_critical);
    TAG_TO_LAYOUT.put("layout/form_layout_check_detail_gradient_0", R.layout.form_layout_check_detail_gradient);
    TAG_TO_LAYOUT.put("layout/form_layout_check_detail_number_evaluation_0", R.layout.form_layout_check_detail_number_evaluation);
    TAG_TO_LAYOUT.put("layout/form_layout_check_detail_risk_assessment_0", R.layout.form_layout_check_detail_risk_assessment);
    TAG_TO_LAYOUT.put("layout/form_layout_detail_base_0", R.layout.form_layout_detail_base);
    TAG_TO_LAYOUT.put("layout/form_layout_personal_view_0", R.layout.form_layout_personal_view);
    TAG_TO_LAYOUT.put("layout/form_layout_saver_0", R.layout.form_layout_saver);
    TAG_TO_LAYOUT.put("layout/form_layout_univ_empty_0", R.layout.form_layout_univ_empty);
    // Tags of the last six layouts, matching indices 128 to 133.
    TAG_TO_LAYOUT.put("layout/form_major_expandable_list_item_0", R.layout.form_major_expandable_list_item);
    TAG_TO_LAYOUT.put("layout/form_tab_univ_choose_0", R.layout.form_tab_univ_choose);
    TAG_TO_LAYOUT.put("layout/form_test_0", R.layout.form_test);
    TAG_TO_LAYOUT.put("layout/form_univ_item_search_choose_2_spring_0", R.layout.form_univ_item_search_choose_2_spring);
    TAG_TO_LAYOUT.put("layout/form_univ_item_search_choose_spring_0", R.layout.form_univ_item_search_choose_spring);
    TAG_TO_LAYOUT.put("layout/form_univ_item_withpro_0", R.layout.form_univ_item_withpro);
  }

  /**
   * Takes the inflated root view of a layout and resolves the local index first, so an id from
   * another module returns null before the tag is read. Trace: R.layout.form_item_major gives 77,
   * the tag "layout/form_item_major_0" matches, and a new FormItemMajorBindingImpl is returned.
   * The same layout with the root tag "layout/form_item_major_1" throws IllegalArgumentException
   * naming form_item_major and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Yields 0 for any layout id absent from LAYOUT_IDS.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Returns null rather than throwing for an unknown layout, which leaves that layout to the
    // dependency mappers.
    if (localizedLayoutId <= 0) {
      return null;
    }
    // The tag is needed because each case compares it with a fixed string.
    Object tag = view.getTag();
    // A known layout whose root carries no tag fails with RuntimeException instead of returning
    // null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case calls equals on a String literal, so a tag that is not a String never matches and
    // leads to the throw. A match constructs that layout's binding from the same component and
    // view.
    switch (localizedLayoutId) {
      // Index 1, from R.layout.form_activity_auto_recommend: a matching tag yields
      // FormActivityFormEditBindingImpl.
      case 1:
        if ("layout/form_activity_auto_recommend_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormActivityFormEditBindingImpl(bindingComponent, view);
        }
        // The message names the layout and echoes the received tag. For example, handing in the
        // form_activity_auto_recommend_spring root with this layout's id ends with "Received:
        // layout/form_activity_auto_recommend_spring_0".
        throw new IllegalArgumentException("The tag for form_activity_auto_recommend is invalid. Received: " + tag);
      // Index 2, form_activity_auto_recommend_spring, builds FormRateSpringBinding. The _spring
      // layouts have indices of their own, so a spring root passed with the plain layout's id
      // throws.
      case 2:
        if ("layout/form_activity_auto_recommend_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormRateSpringBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_auto_recommend_spring is invalid. Received: " + tag);
      // Index 3, form_activity_check_result, builds FormActivityCheckResultBindingImpl.
      case 3:
        if ("layout/form_activity_check_result_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormActivityCheckResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_check_result is invalid. Received: " + tag);
      // Index 4, form_activity_check_risk_result, builds FormLayoutCheckDetailBinding.
      case 4:
        if ("layout/form_activity_check_risk_result_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutCheckDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_check_risk_result is invalid. Received: " + tag);
      // Index 5, form_activity_choose_like_location, builds ChooseLikeLocationBindingImpl.
      case 5:
        if ("layout/form_activity_choose_like_location_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ChooseLikeLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_choose_like_location is invalid. Received: " + tag);
      // Index 6, form_activity_choose_like_major_spring, builds FormMajorBinding.
      case 6:
        if ("layout/form_activity_choose_like_major_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormMajorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_choose_like_major_spring is invalid. Received: " + tag);
      // Index 7, form_activity_choose_like_univ, builds FormLayoutTabsBinding.
      case 7:
        if ("layout/form_activity_choose_like_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_choose_like_univ is invalid. Received: " + tag);
      // Index 8, form_activity_choose_like_univ_spring, builds FormMultiFilterBinding.
      case 8:
        if ("layout/form_activity_choose_like_univ_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormMultiFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_choose_like_univ_spring is invalid. Received: " + tag);
      // Index 9, form_activity_choose_major, builds FormActivityChooseMajorBindingImpl.
      case 9:
        if ("layout/form_activity_choose_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormActivityChooseMajorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_choose_major is invalid. Received: " + tag);
      // Index 10, form_activity_choose_univ_and_major_spring, builds UnivConditionBinding.
      case 10:
        if ("layout/form_activity_choose_univ_and_major_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivConditionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_choose_univ_and_major_spring is invalid. Received: " + tag);
      // Index 11, form_activity_common_kq_voluntary_details, builds VoluntaryResultBinding.
      case 11:
        if ("layout/form_activity_common_kq_voluntary_details_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.VoluntaryResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_common_kq_voluntary_details is invalid. Received: " + tag);
      // Index 12, form_activity_common_kq_voluntary_edit, builds VoluntaryEditActivityBindingImpl.
      case 12:
        if ("layout/form_activity_common_kq_voluntary_edit_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.VoluntaryEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_common_kq_voluntary_edit is invalid. Received: " + tag);
      // Index 13, form_activity_form_auto, builds FormTabLayoutBinding2, while index 129 uses
      // FormTabLayoutBinding.
      case 13:
        if ("layout/form_activity_form_auto_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTabLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_auto is invalid. Received: " + tag);
      // Index 14, form_activity_form_detail_zj, builds MajorListFragmentBinding.
      case 14:
        if ("layout/form_activity_form_detail_zj_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_detail_zj is invalid. Received: " + tag);
      // Index 15, form_activity_form_edit_2, builds GradeMajorBindingImpl.
      case 15:
        if ("layout/form_activity_form_edit_2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.GradeMajorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_edit_2 is invalid. Received: " + tag);
      // Index 16, form_activity_form_edit_by_major_list_of_univ, builds TitleBarBadgeBinding.
      case 16:
        if ("layout/form_activity_form_edit_by_major_list_of_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.TitleBarBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_edit_by_major_list_of_univ is invalid. Received: " + tag);
      // Index 17, form_activity_form_edit_by_major_of_univ, builds UnivSelectBinding.
      case 17:
        if ("layout/form_activity_form_edit_by_major_of_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_edit_by_major_of_univ is invalid. Received: " + tag);
      // Index 18, form_activity_form_list, builds FormListBindingImpl, while index 44 uses
      // FormListBinding2.
      case 18:
        if ("layout/form_activity_form_list_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_list is invalid. Received: " + tag);
      // Index 19, form_activity_form_main, builds FormLayoutStartBinding.
      case 19:
        if ("layout/form_activity_form_main_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_main is invalid. Received: " + tag);
      // Index 20, form_activity_form_main_common, builds FormLayoutFragmentBinding.
      case 20:
        if ("layout/form_activity_form_main_common_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_main_common is invalid. Received: " + tag);
      // Index 21, form_activity_form_operate_tip, builds FormButtonBinding.
      case 21:
        if ("layout/form_activity_form_operate_tip_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_operate_tip is invalid. Received: " + tag);
      // Index 22, form_activity_form_univ_list, builds FormSearchBindingImpl, while index 45 uses
      // FormSearchBinding.
      case 22:
        if ("layout/form_activity_form_univ_list_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_univ_list is invalid. Received: " + tag);
      // Index 23, form_activity_form_univ_search, builds SearchHistoryBinding.
      case 23:
        if ("layout/form_activity_form_univ_search_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.SearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_form_univ_search is invalid. Received: " + tag);
      // Index 24, form_activity_major_and_univ_voluntary_details, builds VoluntaryFormBinding.
      case 24:
        if ("layout/form_activity_major_and_univ_voluntary_details_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.VoluntaryFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_major_and_univ_voluntary_details is invalid. Received: " + tag);
      // Index 25, form_activity_major_choose, builds MajorChooseActivityBindingImpl.
      case 25:
        if ("layout/form_activity_major_choose_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorChooseActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_major_choose is invalid. Received: " + tag);
      // Index 26, form_activity_majorgroup_and_univ_voluntary_edit, builds FormMainBinding2.
      case 26:
        if ("layout/form_activity_majorgroup_and_univ_voluntary_edit_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormMainBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_majorgroup_and_univ_voluntary_edit is invalid. Received: " + tag);
      // Index 27, form_activity_risk_detection_guide, builds PayNowScrollBinding.
      case 27:
        if ("layout/form_activity_risk_detection_guide_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.PayNowScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_risk_detection_guide is invalid. Received: " + tag);
      // Index 28, form_activity_search_for_univ_major, builds FragmentTitleBindingImpl.
      case 28:
        if ("layout/form_activity_search_for_univ_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FragmentTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_search_for_univ_major is invalid. Received: " + tag);
      // Index 29, form_activity_smart_home_page, builds FormTitleContentBindingImpl, while index
      // 83 uses FormTitleContentBinding.
      case 29:
        if ("layout/form_activity_smart_home_page_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_smart_home_page is invalid. Received: " + tag);
      // Index 30, form_activity_smart_hp, builds FilterSelectBinding.
      case 30:
        if ("layout/form_activity_smart_hp_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FilterSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_smart_hp is invalid. Received: " + tag);
      // Index 31, form_activity_smart_spring, builds TitleBarFormBinding.
      case 31:
        if ("layout/form_activity_smart_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.TitleBarFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_smart_spring is invalid. Received: " + tag);
      // Index 32, form_activity_spring_voluntary, builds FormUserMsgBinding.
      case 32:
        if ("layout/form_activity_spring_voluntary_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormUserMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_spring_voluntary is invalid. Received: " + tag);
      // Index 33, form_activity_univ_choose, builds FormLayoutFillBinding.
      case 33:
        if ("layout/form_activity_univ_choose_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutFillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_univ_choose is invalid. Received: " + tag);
      // Index 34, form_activity_univ_major_list_zj, builds FragmentTitleBarBinding.
      case 34:
        if ("layout/form_activity_univ_major_list_zj_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FragmentTitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_univ_major_list_zj is invalid. Received: " + tag);
      // Index 35, form_activity_voluntary_detail, builds FormYitianbaoBindingImpl.
      case 35:
        if ("layout/form_activity_voluntary_detail_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormYitianbaoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_voluntary_detail is invalid. Received: " + tag);
      // Index 36, form_activity_voluntary_edit, builds YitianbaoBinding.
      case 36:
        if ("layout/form_activity_voluntary_edit_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.YitianbaoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_voluntary_edit is invalid. Received: " + tag);
      // Index 37, form_common_activity_main, builds BannerFragmentBinding and closes the activity
      // group.
      case 37:
        if ("layout/form_common_activity_main_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.BannerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_common_activity_main is invalid. Received: " + tag);
      // Index 38, form_dialog_chosen_major, builds ChosenMajorDialogBindingImpl.
      case 38:
        if ("layout/form_dialog_chosen_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ChosenMajorDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_dialog_chosen_major is invalid. Received: " + tag);
      // Index 39, form_dialog_chosen_univ, builds FormDialogBinding. Its tag differs from the item
      // layout form_item_dialog_chosen_univ at index 71.
      case 39:
        if ("layout/form_dialog_chosen_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_dialog_chosen_univ is invalid. Received: " + tag);
      // Index 40, form_dialog_major_detail, builds MajorDetailBindingImpl.
      case 40:
        if ("layout/form_dialog_major_detail_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_dialog_major_detail is invalid. Received: " + tag);
      // Index 41, form_dialog_personal_preference, builds FormEnjoyBinding.
      case 41:
        if ("layout/form_dialog_personal_preference_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormEnjoyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_dialog_personal_preference is invalid. Received: " + tag);
      // Index 42, form_dialog_select_risk_type, builds FormRvTbStyleBindingImpl.
      case 42:
        if ("layout/form_dialog_select_risk_type_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormRvTbStyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_dialog_select_risk_type is invalid. Received: " + tag);
      // Index 43, form_dialog_select_senior_type, builds ChooseItemBinding.
      case 43:
        if ("layout/form_dialog_select_senior_type_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ChooseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_dialog_select_senior_type is invalid. Received: " + tag);
      // Index 44, form_dialog_spring_modify_major, builds FormListBinding2.
      case 44:
        if ("layout/form_dialog_spring_modify_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_dialog_spring_modify_major is invalid. Received: " + tag);
      // Index 45, form_fragment_form_auto, builds FormSearchBinding.
      case 45:
        if ("layout/form_fragment_form_auto_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_form_auto is invalid. Received: " + tag);
      // Index 46, form_fragment_form_major_list_edit, builds FormLayoutUnivBinding.
      case 46:
        if ("layout/form_fragment_form_major_list_edit_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutUnivBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_form_major_list_edit is invalid. Received: " + tag);
      // Index 47, form_fragment_form_self, builds FormTitleControlBinding.
      case 47:
        if ("layout/form_fragment_form_self_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTitleControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_form_self is invalid. Received: " + tag);
      // Index 48, form_fragment_form_swith, builds FormChooseModeBindingImpl.
      case 48:
        if ("layout/form_fragment_form_swith_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormChooseModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_form_swith is invalid. Received: " + tag);
      // Index 49, form_fragment_form_univ_list_edit, builds FilterTabBinding.
      case 49:
        if ("layout/form_fragment_form_univ_list_edit_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FilterTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_form_univ_list_edit is invalid. Received: " + tag);
      // Index 50, form_fragment_major_choose_common, builds MajorListBinding.
      case 50:
        if ("layout/form_fragment_major_choose_common_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_major_choose_common is invalid. Received: " + tag);
      // Index 51, form_fragment_major_choose_group, builds MajorChooseGroupFragmentBindingImpl.
      case 51:
        if ("layout/form_fragment_major_choose_group_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorChooseGroupFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_major_choose_group is invalid. Received: " + tag);
      // Index 52, form_fragment_major_choose_special, builds
      // FormFragmentMajorChooseSpecialBindingImpl.
      case 52:
        if ("layout/form_fragment_major_choose_special_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormFragmentMajorChooseSpecialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_major_choose_special is invalid. Received: " + tag);
      // Index 53, form_fragment_search_choose_result_spring, builds ResultListBindingImpl.
      case 53:
        if ("layout/form_fragment_search_choose_result_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ResultListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_search_choose_result_spring is invalid. Received: " + tag);
      // Index 54, form_fragment_search_choose_univ, builds FormRefreshBinding.
      case 54:
        if ("layout/form_fragment_search_choose_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_search_choose_univ is invalid. Received: " + tag);
      // Index 55, form_fragment_search_univ, builds FormResultBindingImpl.
      case 55:
        if ("layout/form_fragment_search_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_search_univ is invalid. Received: " + tag);
      // Index 56, form_fragment_search_univ_major, builds UnivResultBinding.
      case 56:
        if ("layout/form_fragment_search_univ_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_search_univ_major is invalid. Received: " + tag);
      // Index 57, form_fragment_smart, builds UserHeadBinding.
      case 57:
        if ("layout/form_fragment_smart_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UserHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_smart is invalid. Received: " + tag);
      // Index 58, form_fragment_smart_reporting, builds FormTotalBinding.
      case 58:
        if ("layout/form_fragment_smart_reporting_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_smart_reporting is invalid. Received: " + tag);
      // Index 59, form_fragment_style_set, builds FormLayoutPersonalBinding.
      case 59:
        if ("layout/form_fragment_style_set_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutPersonalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_style_set is invalid. Received: " + tag);
      // Index 60, form_fragment_univ_choose_all, builds ContentLayoutBinding.
      case 60:
        if ("layout/form_fragment_univ_choose_all_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ContentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_univ_choose_all is invalid. Received: " + tag);
      // Index 61, form_fragment_univ_choose_list, builds FormSmartListBindingImpl.
      case 61:
        if ("layout/form_fragment_univ_choose_list_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormSmartListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_univ_choose_list is invalid. Received: " + tag);
      // Index 62, form_fragment_univ_choose_list2, builds SmartRefreshDataBinding.
      case 62:
        if ("layout/form_fragment_univ_choose_list2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.SmartRefreshDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_univ_choose_list2 is invalid. Received: " + tag);
      // Index 63, form_fragment_univ_choose_recome, builds
      // FormFragmentUnivChooseRecomeBindingImpl.
      case 63:
        if ("layout/form_fragment_univ_choose_recome_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormFragmentUnivChooseRecomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_univ_choose_recome is invalid. Received: " + tag);
      // Index 64, form_fragment_univ_choose_recome2, builds FragmentUnivChooseRecome2BindingImpl
      // and closes the fragment group.
      case 64:
        if ("layout/form_fragment_univ_choose_recome2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FragmentUnivChooseRecome2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_fragment_univ_choose_recome2 is invalid. Received: " + tag);
      // Index 65, form_item_adjustment_list, builds FormItemAdjustmentListBindingImpl and opens
      // the item group.
      case 65:
        if ("layout/form_item_adjustment_list_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemAdjustmentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_adjustment_list is invalid. Received: " + tag);
      // Index 66, form_item_batch_score, builds EnrollBatchBindingImpl.
      case 66:
        if ("layout/form_item_batch_score_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.EnrollBatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_batch_score is invalid. Received: " + tag);
      // Index 67, form_item_check_result, builds FormCheckResultBinding.
      case 67:
        if ("layout/form_item_check_result_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormCheckResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_check_result is invalid. Received: " + tag);
      // Index 68, form_item_check_zy_sort, builds FormMajorInfoBindingImpl.
      case 68:
        if ("layout/form_item_check_zy_sort_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormMajorInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_check_zy_sort is invalid. Received: " + tag);
      // Index 69, form_item_choose_majorgroup_spring, builds UnivItemBinding2.
      case 69:
        if ("layout/form_item_choose_majorgroup_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_choose_majorgroup_spring is invalid. Received: " + tag);
      // Index 70, form_item_choose_personal_preference, builds NameItemBinding.
      case 70:
        if ("layout/form_item_choose_personal_preference_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.NameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_choose_personal_preference is invalid. Received: " + tag);
      // Index 71, form_item_dialog_chosen_univ, builds FormItemDeleteBinding.
      case 71:
        if ("layout/form_item_dialog_chosen_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_dialog_chosen_univ is invalid. Received: " + tag);
      // Index 72, form_item_favorite, builds FormItemCloseBinding.
      case 72:
        if ("layout/form_item_favorite_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemCloseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_favorite is invalid. Received: " + tag);
      // Index 73, form_item_form, builds RiskReportItemBinding.
      case 73:
        if ("layout/form_item_form_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.RiskReportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_form is invalid. Received: " + tag);
      // Index 74, form_item_form_spring, builds ReportItemBinding.
      case 74:
        if ("layout/form_item_form_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ReportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_form_spring is invalid. Received: " + tag);
      // Index 75, form_item_gradient_advice, builds FormUnivDetailBindingImpl.
      case 75:
        if ("layout/form_item_gradient_advice_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormUnivDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_gradient_advice is invalid. Received: " + tag);
      // Index 76, form_item_like_univ, builds UnivItemBinding3.
      case 76:
        if ("layout/form_item_like_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_like_univ is invalid. Received: " + tag);
      // Index 77, form_item_major, builds FormItemMajorBindingImpl, the case traced in the method
      // comment.
      case 77:
        if ("layout/form_item_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemMajorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major is invalid. Received: " + tag);
      // Index 78, form_item_major_choose, builds FormItemMajorChooseBindingImpl.
      case 78:
        if ("layout/form_item_major_choose_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemMajorChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_choose is invalid. Received: " + tag);
      // Index 79, form_item_major_choose_common, builds MajorChooseBindingImpl.
      case 79:
        if ("layout/form_item_major_choose_common_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_choose_common is invalid. Received: " + tag);
      // Index 80, form_item_major_choose_group, builds MajorItemBinding.
      case 80:
        if ("layout/form_item_major_choose_group_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_choose_group is invalid. Received: " + tag);
      // Index 81, form_item_major_choose_special, builds FormMajorChooseSpecialBindingImpl.
      case 81:
        if ("layout/form_item_major_choose_special_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormMajorChooseSpecialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_choose_special is invalid. Received: " + tag);
      // Index 82, form_item_major_choose_special_inner, builds MajorItemBinding2.
      case 82:
        if ("layout/form_item_major_choose_special_inner_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_choose_special_inner is invalid. Received: " + tag);
      // Index 83, form_item_major_detail, builds FormTitleContentBinding.
      case 83:
        if ("layout/form_item_major_detail_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTitleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_detail is invalid. Received: " + tag);
      // Index 84, form_item_major_detail_2, builds MajorItemBinding3.
      case 84:
        if ("layout/form_item_major_detail_2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_detail_2 is invalid. Received: " + tag);
      // Index 85, form_item_major_enroll_by_batch, builds FormItemScoreRankBinding.
      case 85:
        if ("layout/form_item_major_enroll_by_batch_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemScoreRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_enroll_by_batch is invalid. Received: " + tag);
      // Index 86, form_item_major_mark, builds MarkBinding.
      case 86:
        if ("layout/form_item_major_mark_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_mark is invalid. Received: " + tag);
      // Index 87, form_item_major_sh, builds MajorItemBinding4.
      case 87:
        if ("layout/form_item_major_sh_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_sh is invalid. Received: " + tag);
      // Index 88, form_item_major_split_tip, builds FormEmptyItemBinding.
      case 88:
        if ("layout/form_item_major_split_tip_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormEmptyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_split_tip is invalid. Received: " + tag);
      // Index 89, form_item_major_split_tip_2, builds FormLinearBindingImpl.
      case 89:
        if ("layout/form_item_major_split_tip_2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLinearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_split_tip_2 is invalid. Received: " + tag);
      // Index 90, form_item_major_type, builds FormItemMajorTypeBindingImpl.
      case 90:
        if ("layout/form_item_major_type_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemMajorTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_type is invalid. Received: " + tag);
      // Index 91, form_item_major_type2, builds FormItemMajorType2BindingImpl.
      case 91:
        if ("layout/form_item_major_type2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemMajorType2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_type2 is invalid. Received: " + tag);
      // Index 92, form_item_major_withpro, builds MajorItemBindingImpl.
      case 92:
        if ("layout/form_item_major_withpro_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_major_withpro is invalid. Received: " + tag);
      // Index 93, form_item_majorgroup, builds MajorGroupBinding2.
      case 93:
        if ("layout/form_item_majorgroup_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorGroupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_majorgroup is invalid. Received: " + tag);
      // Index 94, form_item_majorgroup_choose, builds GlTypeChooseBinding.
      case 94:
        if ("layout/form_item_majorgroup_choose_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.GlTypeChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_majorgroup_choose is invalid. Received: " + tag);
      // Index 95, form_item_majorgroup_choose_2, builds FormMajorGroupBindingImpl.
      case 95:
        if ("layout/form_item_majorgroup_choose_2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormMajorGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_majorgroup_choose_2 is invalid. Received: " + tag);
      // Index 96, form_item_majorgroup_split_tip, builds FrameItemBinding.
      case 96:
        if ("layout/form_item_majorgroup_split_tip_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FrameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_majorgroup_split_tip is invalid. Received: " + tag);
      // Index 97, form_item_personal_set, builds FormSelectedBinding.
      case 97:
        if ("layout/form_item_personal_set_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormSelectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_personal_set is invalid. Received: " + tag);
      // Index 98, form_item_rate, builds FormItemProgressBinding.
      case 98:
        if ("layout/form_item_rate_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_rate is invalid. Received: " + tag);
      // Index 99, form_item_rate_spring, builds ProgressItemBinding.
      case 99:
        if ("layout/form_item_rate_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ProgressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_rate_spring is invalid. Received: " + tag);
      // Index 100, form_item_recommend_major, builds MajorTypeBinding.
      case 100:
        if ("layout/form_item_recommend_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_recommend_major is invalid. Received: " + tag);
      // Index 101, form_item_record_search, builds FormClickTextBindingImpl.
      case 101:
        if ("layout/form_item_record_search_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormClickTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_record_search is invalid. Received: " + tag);
      // Index 102, form_item_risk_advice_desc, builds FormIconTextItemBinding.
      case 102:
        if ("layout/form_item_risk_advice_desc_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormIconTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_risk_advice_desc is invalid. Received: " + tag);
      // Index 103, form_item_search_choose_univ, builds FormItemUnivChooseBinding2.
      case 103:
        if ("layout/form_item_search_choose_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemUnivChooseBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_search_choose_univ is invalid. Received: " + tag);
      // Index 104, form_item_search_history, builds FormItemSearchHistoryBindingImpl.
      case 104:
        if ("layout/form_item_search_history_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_search_history is invalid. Received: " + tag);
      // Index 105, form_item_search_univ, builds MajorGroupTitleBindingImpl.
      case 105:
        if ("layout/form_item_search_univ_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.MajorGroupTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_search_univ is invalid. Received: " + tag);
      // Index 106, form_item_spring_modify_major, builds VipMajorBinding.
      case 106:
        if ("layout/form_item_spring_modify_major_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.VipMajorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_spring_modify_major is invalid. Received: " + tag);
      // Index 107, form_item_tab_view, builds CheckRiskItemBinding.
      case 107:
        if ("layout/form_item_tab_view_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.CheckRiskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_tab_view is invalid. Received: " + tag);
      // Index 108, form_item_tb_style, builds FormTbStyleBinding.
      case 108:
        if ("layout/form_item_tb_style_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTbStyleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_tb_style is invalid. Received: " + tag);
      // Index 109, form_item_text, builds FormFrameBinding.
      case 109:
        if ("layout/form_item_text_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text is invalid. Received: " + tag);
      // Index 110, form_item_text_2, builds PosItemBinding.
      case 110:
        if ("layout/form_item_text_2_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.PosItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text_2 is invalid. Received: " + tag);
      // Index 111, form_item_univ_choose, builds FormItemChooseUnivBinding.
      case 111:
        if ("layout/form_item_univ_choose_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemChooseUnivBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_univ_choose is invalid. Received: " + tag);
      // Index 112, form_item_univ_choose_spring, builds UniversityItemBinding.
      case 112:
        if ("layout/form_item_univ_choose_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UniversityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_univ_choose_spring is invalid. Received: " + tag);
      // Index 113, form_item_univ_show, builds UnivShowBinding.
      case 113:
        if ("layout/form_item_univ_show_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_univ_show is invalid. Received: " + tag);
      // Index 114, form_item_univ_show_common, builds FormUnivItemBindingImpl.
      case 114:
        if ("layout/form_item_univ_show_common_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormUnivItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_univ_show_common is invalid. Received: " + tag);
      // Index 115, form_item_univ_show_group, builds UnivItemBinding4.
      case 115:
        if ("layout/form_item_univ_show_group_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_univ_show_group is invalid. Received: " + tag);
      // Index 116, form_item_univ_show_special, builds FormItemMajorChooseSpecialBinding2 and
      // closes the item group.
      case 116:
        if ("layout/form_item_univ_show_special_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_item_univ_show_special is invalid. Received: " + tag);
      // Index 117, form_layout_bottom_show_choosed, builds FormLayoutBottomShowChoosedBindingImpl.
      case 117:
        if ("layout/form_layout_bottom_show_choosed_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormLayoutBottomShowChoosedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_bottom_show_choosed is invalid. Received: " + tag);
      // Index 118, form_layout_bottom_show_choosed_spring, builds FormActionBindingImpl.
      case 118:
        if ("layout/form_layout_bottom_show_choosed_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_bottom_show_choosed_spring is invalid. Received: " + tag);
      // Index 119, form_layout_check_detail_adjustment, builds ItemRiskAdviceBinding.
      case 119:
        if ("layout/form_layout_check_detail_adjustment_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ItemRiskAdviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_check_detail_adjustment is invalid. Received: " + tag);
      // Index 120, form_layout_check_detail_critical, builds TbAdviseBinding.
      case 120:
        if ("layout/form_layout_check_detail_critical_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.TbAdviseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_check_detail_critical is invalid. Received: " + tag);
      // Index 121, form_layout_check_detail_gradient, builds CheckGradientBinding.
      case 121:
        if ("layout/form_layout_check_detail_gradient_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.CheckGradientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_check_detail_gradient is invalid. Received: " + tag);
      // Index 122, form_layout_check_detail_number_evaluation, builds ZySortBinding.
      case 122:
        if ("layout/form_layout_check_detail_number_evaluation_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ZySortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_check_detail_number_evaluation is invalid. Received: " + tag);
      // Index 123, form_layout_check_detail_risk_assessment, builds FormRiskBinding.
      case 123:
        if ("layout/form_layout_check_detail_risk_assessment_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormRiskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_check_detail_risk_assessment is invalid. Received: " + tag);
      // Index 124, form_layout_detail_base, builds FormItemUnivContainerBinding.
      case 124:
        if ("layout/form_layout_detail_base_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormItemUnivContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_detail_base is invalid. Received: " + tag);
      // Index 125, form_layout_personal_view, builds EnjoySelectedItemBinding.
      case 125:
        if ("layout/form_layout_personal_view_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.EnjoySelectedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_personal_view is invalid. Received: " + tag);
      // Index 126, form_layout_saver, builds NumSaveBinding.
      case 126:
        if ("layout/form_layout_saver_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.NumSaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_saver is invalid. Received: " + tag);
      // Index 127, form_layout_univ_empty, builds FormEmptyTipBindingImpl.
      case 127:
        if ("layout/form_layout_univ_empty_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormEmptyTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_layout_univ_empty is invalid. Received: " + tag);
      // Index 128, form_major_expandable_list_item, builds ChoosableItemBinding.
      case 128:
        if ("layout/form_major_expandable_list_item_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ChoosableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_major_expandable_list_item is invalid. Received: " + tag);
      // Index 129, form_tab_univ_choose, builds FormTabLayoutBinding.
      case 129:
        if ("layout/form_tab_univ_choose_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTabLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_tab_univ_choose is invalid. Received: " + tag);
      // Index 130, form_test, builds FormTestBindingImpl.
      case 130:
        if ("layout/form_test_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.FormTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_test is invalid. Received: " + tag);
      // Index 131, form_univ_item_search_choose_2_spring, builds SearchMajorGroupBindingImpl.
      case 131:
        if ("layout/form_univ_item_search_choose_2_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.SearchMajorGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_univ_item_search_choose_2_spring is invalid. Received: " + tag);
      // Index 132, form_univ_item_search_choose_spring, builds ItemSearchBinding.
      case 132:
        if ("layout/form_univ_item_search_choose_spring_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.ItemSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_univ_item_search_choose_spring is invalid. Received: " + tag);
      // Index 133, form_univ_item_withpro, builds UnivItemBinding, the highest index in
      // LAYOUT_IDS.
      case 133:
        if ("layout/form_univ_item_withpro_0".equals(tag)) {
          return new com.prinetra.university.component_form.binding.UnivItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_univ_item_withpro is invalid. Received: " + tag);
      // Indices that pass the check above all lie between 1 and 133 and each has a case, so this
      // branch returns null just as an unknown layout does.
      default:
        return null;
    }
  }

  /**
   * The multi-root form passes on only views[0], so the tag check looks at the first root alone. A
   * null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Delegates to the single-view form, and the tags of the other roots are not checked.
    return getDataBinder(bindingComponent, views[0], layoutId);
  }

  /**
   * Reverse lookup from a tag string. A null tag, or one missing from TAG_TO_LAYOUT, returns 0,
   * which is never a valid resource id. For example, "layout/form_test_0" gives
   * R.layout.form_test.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : TAG_TO_LAYOUT.get(tag);
    // Tests for null before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no BR ids and returns null for every localId.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call, and the order is fixed as shown.
    List<DataBinderMapper> result = new ArrayList<>();
    // The androidx data binding base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper for the baselibrary module's layouts.
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    // The common_work mapper, whose name differs from the DataBinderMapperImpl pattern used by the
    // other two.
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    return result;
  }
}
