/*
 * Maps this module's layout resource ids and view tags to the binding classes that the Android
 * data binding library uses for them. A static table turns each R.layout id into a local code from
 * 1 to 59. getDataBinder reads that code and the root view's tag, then hands off to one of two
 * factory methods split by code range; each checks the tag string and constructs the matching
 * binding. getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString
 * turns binding variable ids into names. The lookup tables are filled once in static initializers,
 * and the methods shown here only read them.
 */
package com.prinetra.university.component_univ;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_univ.databinding.ActivityDetail2Binding;
import com.prinetra.university.component_univ.databinding.ActivityIntroDetailBinding;
import com.prinetra.university.component_univ.databinding.ActivityScorePlanBinding;
import com.prinetra.university.component_univ.databinding.ActivitySearchByTypeBinding;
import com.prinetra.university.component_univ.databinding.ActivityUnivMainSearchBinding;
import com.prinetra.university.component_univ.databinding.ActivityUnivNewSearchBinding;
import com.prinetra.university.component_univ.databinding.DialogMsgSetBinding;
import com.prinetra.university.component_univ.databinding.DialogScholarshipBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailBaseBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailEnrollTabBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailIntroBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailMajorTabBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailMoreMsgBinding;
import com.prinetra.university.component_univ.databinding.FragmentDetailRecruitTabBinding;
import com.prinetra.university.component_univ.databinding.FragmentMsgSetBinding;
import com.prinetra.university.component_univ.databinding.FragmentRulesBinding;
import com.prinetra.university.component_univ.databinding.FragmentScholarshipBinding;
import com.prinetra.university.component_univ.databinding.FragmentSpecialMajorBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderGroupBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderJsBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreContentMainBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataGroupBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataJsBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataMainBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreDataNoenrollBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipWlBinding;
import com.prinetra.university.component_univ.databinding.ItemEnrollScoreYearBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreContentBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreContentJsBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreContentMainBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderJsBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderSpecialBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderXgkBinding;
import com.prinetra.university.component_univ.databinding.ItemMajorlistHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemMsgSetBinding;
import com.prinetra.university.component_univ.databinding.ItemRecSchoolBinding;
import com.prinetra.university.component_univ.databinding.ItemRecomeBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentJsBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitContentMainBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderCommonBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderGroupBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderJsBinding;
import com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSpecialBinding;
import com.prinetra.university.component_univ.databinding.ItemRuleBinding;
import com.prinetra.university.component_univ.databinding.ItemScholarshipBinding;
import com.prinetra.university.component_univ.databinding.ItemSchoolPkBinding;
import com.prinetra.university.component_univ.databinding.ItemSpecialMajorBinding;
import com.prinetra.university.component_univ.databinding.ItemSpecialMajorListBinding;
import com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding;
import com.prinetra.university.component_univ.databinding.LayoutTipVipBinding;
import com.prinetra.university.component_univ.databinding.LayoutTypeBinding;
import com.prinetra.university.component_univ.databinding.PkDeleteUnivBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as this module's entry in the data binding mapper chain. Its own layouts are resolved
 * here, and any other layout id gets null, which leaves it to other mappers such as those returned
 * by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run densely from 1 to 59, sorted by layout resource name, which is also the order
   * of the table entries and switch cases below. Code 0 is never assigned because
   * SparseIntArray.get yields 0 for an absent key, and getDataBinder treats a code that is not
   * above 0 as a layout this module does not own.
   */
  private static final int LAYOUT_UNIV_ACTIVITY_DETAIL_2 = 1;

  private static final int LAYOUT_UNIV_ACTIVITY_INTRO_DETAIL = 2;

  private static final int LAYOUT_UNIV_ACTIVITY_SCORE_PLAN = 3;

  private static final int LAYOUT_UNIV_ACTIVITY_SEARCH_BY_TYPE = 4;

  private static final int LAYOUT_UNIV_ACTIVITY_UNIV_MAIN_SEARCH = 5;

  private static final int LAYOUT_UNIV_ACTIVITY_UNIV_NEW_SEARCH = 6;

  /**
   * Codes 7 and 8 are the two dialog layouts. They sit between the activity codes 1 to 6 and the
   * fragment codes because of the alphabetical ordering of the resource names.
   */
  private static final int LAYOUT_UNIV_DIALOG_MSG_SET = 7;

  private static final int LAYOUT_UNIV_DIALOG_SCHOLARSHIP = 8;

  /**
   * Fragment layouts occupy codes 9 to 18, all inside the first factory group.
   */
  private static final int LAYOUT_UNIV_FRAGMENT_DETAIL_BASE = 9;

  private static final int LAYOUT_UNIV_FRAGMENT_DETAIL_ENROLL_TAB = 10;

  private static final int LAYOUT_UNIV_FRAGMENT_DETAIL_INTRO = 11;

  private static final int LAYOUT_UNIV_FRAGMENT_DETAIL_MAJOR_TAB = 12;

  private static final int LAYOUT_UNIV_FRAGMENT_DETAIL_MORE_MSG = 13;

  private static final int LAYOUT_UNIV_FRAGMENT_DETAIL_RECRUIT_TAB = 14;

  private static final int LAYOUT_UNIV_FRAGMENT_MSG_SET = 15;

  private static final int LAYOUT_UNIV_FRAGMENT_RULES = 16;

  private static final int LAYOUT_UNIV_FRAGMENT_SCHOLARSHIP = 17;

  private static final int LAYOUT_UNIV_FRAGMENT_SPECIAL_MAJOR = 18;

  /**
   * Codes 19 through 50 are list item layouts that still fall in the first factory group, since
   * (code - 1) / 50 is 0 for every code up to 50.
   */
  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER = 19;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER_GROUP = 20;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER_JS = 21;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_CONTENT_MAIN = 22;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA = 23;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_GROUP = 24;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_JS = 25;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_MAIN = 26;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_NOENROLL = 27;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER = 28;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER_TIP = 29;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER_TIP_WL = 30;

  private static final int LAYOUT_UNIV_ITEM_ENROLL_SCORE_YEAR = 31;

  /**
   * Codes 32 to 38 are the major score item variants. Because the sort is by name,
   * univ_item_majorlist_header comes after them at 39: the underscore in "major_" sorts before the
   * letter l.
   */
  private static final int LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT = 32;

  private static final int LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT_JS = 33;

  private static final int LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT_MAIN = 34;

  private static final int LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER = 35;

  private static final int LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_JS = 36;

  private static final int LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_SPECIAL = 37;

  private static final int LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_XGK = 38;

  private static final int LAYOUT_UNIV_ITEM_MAJORLIST_HEADER = 39;

  private static final int LAYOUT_UNIV_ITEM_MSG_SET = 40;

  /**
   * Code 41 (rec_school) precedes 42 (recome) for the same reason: an underscore sorts before a
   * lowercase letter.
   */
  private static final int LAYOUT_UNIV_ITEM_REC_SCHOOL = 41;

  private static final int LAYOUT_UNIV_ITEM_RECOME = 42;

  private static final int LAYOUT_UNIV_ITEM_RECRUIT_CONTENT = 43;

  private static final int LAYOUT_UNIV_ITEM_RECRUIT_CONTENT_JS = 44;

  private static final int LAYOUT_UNIV_ITEM_RECRUIT_CONTENT_MAIN = 45;

  /**
   * Codes 46 to 50 are the recruit header variants, and 50 closes the first group.
   */
  private static final int LAYOUT_UNIV_ITEM_RECRUIT_HEADER = 46;

  private static final int LAYOUT_UNIV_ITEM_RECRUIT_HEADER_COMMON = 47;

  private static final int LAYOUT_UNIV_ITEM_RECRUIT_HEADER_GROUP = 48;

  private static final int LAYOUT_UNIV_ITEM_RECRUIT_HEADER_JS = 49;

  /**
   * Code 50 is the last one handled by createGroupOneBinding: (50 - 1) / 50 = 0, whereas the next
   * code gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_UNIV_ITEM_RECRUIT_HEADER_SPECIAL = 50;

  /**
   * This is the first code of the second group; codes 51 to 59 go to createGroupTwoBinding.
   */
  private static final int LAYOUT_UNIV_ITEM_RULE = 51;

  private static final int LAYOUT_UNIV_ITEM_SCHOLARSHIP = 52;

  private static final int LAYOUT_UNIV_ITEM_SCHOOL_PK = 53;

  private static final int LAYOUT_UNIV_ITEM_SPECIAL_MAJOR = 54;

  private static final int LAYOUT_UNIV_ITEM_SPECIAL_MAJOR_LIST = 55;

  /**
   * These three constants drop the UNIV prefix that the layout file names carry, yet they stand
   * for univ_layout_tip_empty, univ_layout_tip_vip and univ_layout_type. Renaming them only has to
   * keep the LAYOUT_CODES entries and the switch cases in step.
   */
  private static final int LAYOUT_TIP_EMPTY = 56;

  private static final int LAYOUT_TIP_VIP = 57;

  private static final int LAYOUT_TYPE = 58;

  /**
   * This is the highest code, and it equals the 59 passed as initial capacity to LAYOUT_CODES and
   * to the tag table. Adding a layout means adding a constant, a LAYOUT_CODES entry, a case in the
   * group method that (code - 1) / 50 selects, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_UNIV_PK_DELETE_UNIV = 59;

  /**
   * Keyed by the resource id from R.layout and valued by the local code. The capacity of 59 is
   * only an initial size, so more entries would just grow the array.
   */
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(59);
  static {
    // Each put ties one layout resource to its code. If two lines named the same resource, the
    // later put would overwrite the earlier one. A layout left out here reads as code 0, which
    // makes getDataBinder return null for it.
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_activity_detail_2, LAYOUT_UNIV_ACTIVITY_DETAIL_2);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_activity_intro_detail, LAYOUT_UNIV_ACTIVITY_INTRO_DETAIL);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_activity_score_plan, LAYOUT_UNIV_ACTIVITY_SCORE_PLAN);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_activity_search_by_type, LAYOUT_UNIV_ACTIVITY_SEARCH_BY_TYPE);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_activity_univ_main_search, LAYOUT_UNIV_ACTIVITY_UNIV_MAIN_SEARCH);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_activity_univ_new_search, LAYOUT_UNIV_ACTIVITY_UNIV_NEW_SEARCH);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_dialog_msg_set, LAYOUT_UNIV_DIALOG_MSG_SET);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_dialog_scholarship, LAYOUT_UNIV_DIALOG_SCHOLARSHIP);
    // Entries from here through code 18 register the fragment layouts. Their order here does not
    // affect lookups, since SparseIntArray keeps its keys sorted by resource id regardless of
    // insertion order.
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_detail_base, LAYOUT_UNIV_FRAGMENT_DETAIL_BASE);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_detail_enroll_tab, LAYOUT_UNIV_FRAGMENT_DETAIL_ENROLL_TAB);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_detail_intro, LAYOUT_UNIV_FRAGMENT_DETAIL_INTRO);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_detail_major_tab, LAYOUT_UNIV_FRAGMENT_DETAIL_MAJOR_TAB);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_detail_more_msg, LAYOUT_UNIV_FRAGMENT_DETAIL_MORE_MSG);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_detail_recruit_tab, LAYOUT_UNIV_FRAGMENT_DETAIL_RECRUIT_TAB);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_msg_set, LAYOUT_UNIV_FRAGMENT_MSG_SET);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_rules, LAYOUT_UNIV_FRAGMENT_RULES);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_scholarship, LAYOUT_UNIV_FRAGMENT_SCHOLARSHIP);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_fragment_special_major, LAYOUT_UNIV_FRAGMENT_SPECIAL_MAJOR);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header, LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_group, LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER_GROUP);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_js, LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER_JS);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_content_main, LAYOUT_UNIV_ITEM_ENROLL_SCORE_CONTENT_MAIN);
    // Several enroll score data variants follow, each needing its own resource id and code. A
    // variant present in the switch but missing here would never be reached.
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data, LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_group, LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_GROUP);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_js, LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_JS);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_main, LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_MAIN);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_noenroll, LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_NOENROLL);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header, LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip, LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER_TIP);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip_wl, LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER_TIP_WL);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_year, LAYOUT_UNIV_ITEM_ENROLL_SCORE_YEAR);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_major_score_content, LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_js, LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT_JS);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_main, LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT_MAIN);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_major_score_header, LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_js, LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_JS);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_special, LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_SPECIAL);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_xgk, LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_XGK);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_majorlist_header, LAYOUT_UNIV_ITEM_MAJORLIST_HEADER);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_msg_set, LAYOUT_UNIV_ITEM_MSG_SET);
    // The rec_school and recome layouts get neighbouring codes 41 and 42 but are otherwise
    // unrelated entries with separate binding classes.
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_rec_school, LAYOUT_UNIV_ITEM_REC_SCHOOL);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recome, LAYOUT_UNIV_ITEM_RECOME);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_content, LAYOUT_UNIV_ITEM_RECRUIT_CONTENT);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_js, LAYOUT_UNIV_ITEM_RECRUIT_CONTENT_JS);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_main, LAYOUT_UNIV_ITEM_RECRUIT_CONTENT_MAIN);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_header, LAYOUT_UNIV_ITEM_RECRUIT_HEADER);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_common, LAYOUT_UNIV_ITEM_RECRUIT_HEADER_COMMON);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_group, LAYOUT_UNIV_ITEM_RECRUIT_HEADER_GROUP);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_js, LAYOUT_UNIV_ITEM_RECRUIT_HEADER_JS);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_special, LAYOUT_UNIV_ITEM_RECRUIT_HEADER_SPECIAL);
    // The layouts from univ_item_rule onward get codes 51 and up, so getDataBinder routes them to
    // createGroupTwoBinding rather than the first group.
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_rule, LAYOUT_UNIV_ITEM_RULE);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_scholarship, LAYOUT_UNIV_ITEM_SCHOLARSHIP);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_school_pk, LAYOUT_UNIV_ITEM_SCHOOL_PK);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_special_major, LAYOUT_UNIV_ITEM_SPECIAL_MAJOR);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_item_special_major_list, LAYOUT_UNIV_ITEM_SPECIAL_MAJOR_LIST);
    // The last four entries map to codes 56 to 59, all of which createGroupTwoBinding handles.
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty, LAYOUT_TIP_EMPTY);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_layout_tip_vip, LAYOUT_TIP_VIP);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_layout_type, LAYOUT_TYPE);
    LAYOUT_CODES.put(com.prinetra.university.component_univ.R.layout.univ_pk_delete_univ, LAYOUT_UNIV_PK_DELETE_UNIV);
  }

  /**
   * Builds the binding for codes 1 to 50. Each case accepts only the exact tag string written for
   * that layout and passes the DataBindingComponent and root view to the binding's constructor. A
   * tag with the wrong text or of the wrong type fails String.equals and raises
   * IllegalArgumentException naming the layout and showing the received tag. A code outside 1 to
   * 50 matches no case and ends at the final return null.
   */
  private final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one even though
    // there are no break statements.
    switch(localizedLayoutId) {
      case  LAYOUT_UNIV_ACTIVITY_DETAIL_2: {
        // The literal is the receiver of equals, so a non-String tag such as an Integer simply
        // compares unequal rather than failing on a cast. getDataBinder has already ruled out a
        // null tag before this method runs.
        if ("layout/univ_activity_detail_2_0".equals(tag)) {
          return new ActivityDetail2Binding(component, view);
        }
        // Reached when the view was tagged for some other layout, for example a root tagged
        // "layout/univ_item_rule_0" passed with the detail_2 layout id. String concatenation calls
        // the tag's toString to build the message.
        throw new IllegalArgumentException("The tag for univ_activity_detail_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ACTIVITY_INTRO_DETAIL: {
        if ("layout/univ_activity_intro_detail_0".equals(tag)) {
          return new ActivityIntroDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_intro_detail is invalid. Received: " + tag);
      }
      // The activity cases, codes 1 to 6, each return a distinct binding class; the layout id
      // chosen by the caller, not the view, decides which class is attempted.
      case  LAYOUT_UNIV_ACTIVITY_SCORE_PLAN: {
        if ("layout/univ_activity_score_plan_0".equals(tag)) {
          return new ActivityScorePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_score_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ACTIVITY_SEARCH_BY_TYPE: {
        if ("layout/univ_activity_search_by_type_0".equals(tag)) {
          return new ActivitySearchByTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_search_by_type is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ACTIVITY_UNIV_MAIN_SEARCH: {
        if ("layout/univ_activity_univ_main_search_0".equals(tag)) {
          return new ActivityUnivMainSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_univ_main_search is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ACTIVITY_UNIV_NEW_SEARCH: {
        if ("layout/univ_activity_univ_new_search_0".equals(tag)) {
          return new ActivityUnivNewSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_univ_new_search is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same rule as activities: the tag must read "layout/" plus the
      // resource name plus "_0", exactly as stored in InnerLayoutIdLookup.
      case  LAYOUT_UNIV_DIALOG_MSG_SET: {
        if ("layout/univ_dialog_msg_set_0".equals(tag)) {
          return new DialogMsgSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_dialog_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_DIALOG_SCHOLARSHIP: {
        if ("layout/univ_dialog_scholarship_0".equals(tag)) {
          return new DialogScholarshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_dialog_scholarship is invalid. Received: " + tag);
      }
      // Fragment layouts, codes 9 to 18, use the same exact-tag check as the activity layouts
      // above.
      case  LAYOUT_UNIV_FRAGMENT_DETAIL_BASE: {
        if ("layout/univ_fragment_detail_base_0".equals(tag)) {
          return new FragmentDetailBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_base is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_DETAIL_ENROLL_TAB: {
        if ("layout/univ_fragment_detail_enroll_tab_0".equals(tag)) {
          return new FragmentDetailEnrollTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_enroll_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_DETAIL_INTRO: {
        if ("layout/univ_fragment_detail_intro_0".equals(tag)) {
          return new FragmentDetailIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_DETAIL_MAJOR_TAB: {
        if ("layout/univ_fragment_detail_major_tab_0".equals(tag)) {
          return new FragmentDetailMajorTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_major_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_DETAIL_MORE_MSG: {
        if ("layout/univ_fragment_detail_more_msg_0".equals(tag)) {
          return new FragmentDetailMoreMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_more_msg is invalid. Received: " + tag);
      }
      // Each fragment case constructs a new binding object per call; nothing here caches or reuses
      // bindings between calls.
      case  LAYOUT_UNIV_FRAGMENT_DETAIL_RECRUIT_TAB: {
        if ("layout/univ_fragment_detail_recruit_tab_0".equals(tag)) {
          return new FragmentDetailRecruitTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_recruit_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_MSG_SET: {
        if ("layout/univ_fragment_msg_set_0".equals(tag)) {
          return new FragmentMsgSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_RULES: {
        if ("layout/univ_fragment_rules_0".equals(tag)) {
          return new FragmentRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_SCHOLARSHIP: {
        if ("layout/univ_fragment_scholarship_0".equals(tag)) {
          return new FragmentScholarshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_scholarship is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_FRAGMENT_SPECIAL_MAJOR: {
        if ("layout/univ_fragment_special_major_0".equals(tag)) {
          return new FragmentSpecialMajorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_special_major is invalid. Received: " + tag);
      }
      // The enroll score item layouts, codes 19 to 31, come in several variants whose tags differ
      // only in a suffix such as _group or _js. Each tag is matched as a whole string, so one
      // variant's tag never satisfies another variant's case.
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER: {
        if ("layout/univ_item_enroll_score_3_header_0".equals(tag)) {
          return new ItemEnrollScore3HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER_GROUP: {
        if ("layout/univ_item_enroll_score_3_header_group_0".equals(tag)) {
          return new ItemEnrollScore3HeaderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_group is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_3_HEADER_JS: {
        if ("layout/univ_item_enroll_score_3_header_js_0".equals(tag)) {
          return new ItemEnrollScore3HeaderJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_CONTENT_MAIN: {
        if ("layout/univ_item_enroll_score_content_main_0".equals(tag)) {
          return new ItemEnrollScoreContentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_content_main is invalid. Received: " + tag);
      }
      // The plain data layout and its _group, _js, _main and _noenroll variants have separate
      // cases, codes 23 to 27. Inflating one variant while passing another's layout id throws
      // here.
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA: {
        if ("layout/univ_item_enroll_score_data_0".equals(tag)) {
          return new ItemEnrollScoreDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_GROUP: {
        if ("layout/univ_item_enroll_score_data_group_0".equals(tag)) {
          return new ItemEnrollScoreDataGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_group is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_JS: {
        if ("layout/univ_item_enroll_score_data_js_0".equals(tag)) {
          return new ItemEnrollScoreDataJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_MAIN: {
        if ("layout/univ_item_enroll_score_data_main_0".equals(tag)) {
          return new ItemEnrollScoreDataMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_main is invalid. Received: " + tag);
      }
      // Code 27 is the last of the data variants; a tag carrying the name of any sibling data
      // layout is rejected with this layout's name in the message.
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_DATA_NOENROLL: {
        if ("layout/univ_item_enroll_score_data_noenroll_0".equals(tag)) {
          return new ItemEnrollScoreDataNoenrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_noenroll is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER: {
        if ("layout/univ_item_enroll_score_header_0".equals(tag)) {
          return new ItemEnrollScoreHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER_TIP: {
        if ("layout/univ_item_enroll_score_header_tip_0".equals(tag)) {
          return new ItemEnrollScoreHeaderTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header_tip is invalid. Received: " + tag);
      }
      // univ_item_enroll_score_header_tip_wl has its own code, 30, separate from the header_tip at
      // 29, even though one name is a prefix of the other. equals compares whole strings, so
      // "layout/univ_item_enroll_score_header_tip_0" cannot match this case.
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_HEADER_TIP_WL: {
        if ("layout/univ_item_enroll_score_header_tip_wl_0".equals(tag)) {
          return new ItemEnrollScoreHeaderTipWlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header_tip_wl is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_ENROLL_SCORE_YEAR: {
        if ("layout/univ_item_enroll_score_year_0".equals(tag)) {
          return new ItemEnrollScoreYearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_year is invalid. Received: " + tag);
      }
      // Major score layouts take codes 32 to 38. Like every case here, the expected tag ends with
      // the same _0 suffix that InnerLayoutIdLookup uses as its keys.
      case  LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT: {
        if ("layout/univ_item_major_score_content_0".equals(tag)) {
          return new ItemMajorScoreContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT_JS: {
        if ("layout/univ_item_major_score_content_js_0".equals(tag)) {
          return new ItemMajorScoreContentJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_MAJOR_SCORE_CONTENT_MAIN: {
        if ("layout/univ_item_major_score_content_main_0".equals(tag)) {
          return new ItemMajorScoreContentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER: {
        if ("layout/univ_item_major_score_header_0".equals(tag)) {
          return new ItemMajorScoreHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_JS: {
        if ("layout/univ_item_major_score_header_js_0".equals(tag)) {
          return new ItemMajorScoreHeaderJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_SPECIAL: {
        if ("layout/univ_item_major_score_header_special_0".equals(tag)) {
          return new ItemMajorScoreHeaderSpecialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_special is invalid. Received: " + tag);
      }
      // The _xgk header at code 38 is matched like the others. The suffix is part of the resource
      // name and is used here only as literal text.
      case  LAYOUT_UNIV_ITEM_MAJOR_SCORE_HEADER_XGK: {
        if ("layout/univ_item_major_score_header_xgk_0".equals(tag)) {
          return new ItemMajorScoreHeaderXgkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_xgk is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_MAJORLIST_HEADER: {
        if ("layout/univ_item_majorlist_header_0".equals(tag)) {
          return new ItemMajorlistHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_majorlist_header is invalid. Received: " + tag);
      }
      // Codes 40 to 45 cover the msg_set item, the recommendation-style items and the recruit
      // content variants. Each follows the same one-tag, one-binding rule.
      case  LAYOUT_UNIV_ITEM_MSG_SET: {
        if ("layout/univ_item_msg_set_0".equals(tag)) {
          return new ItemMsgSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_REC_SCHOOL: {
        if ("layout/univ_item_rec_school_0".equals(tag)) {
          return new ItemRecSchoolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_rec_school is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_RECOME: {
        if ("layout/univ_item_recome_0".equals(tag)) {
          return new ItemRecomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recome is invalid. Received: " + tag);
      }
      // The recruit content variants at 43, 44 and 45 mirror the major score content trio: plain,
      // _js and _main. Each has a separate tag and binding class.
      case  LAYOUT_UNIV_ITEM_RECRUIT_CONTENT: {
        if ("layout/univ_item_recruit_content_0".equals(tag)) {
          return new ItemRecruitContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_RECRUIT_CONTENT_JS: {
        if ("layout/univ_item_recruit_content_js_0".equals(tag)) {
          return new ItemRecruitContentJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_RECRUIT_CONTENT_MAIN: {
        if ("layout/univ_item_recruit_content_main_0".equals(tag)) {
          return new ItemRecruitContentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_main is invalid. Received: " + tag);
      }
      // Recruit header variants fill codes 46 to 50. This is the last block in the first group.
      case  LAYOUT_UNIV_ITEM_RECRUIT_HEADER: {
        if ("layout/univ_item_recruit_header_0".equals(tag)) {
          return new ItemRecruitHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_RECRUIT_HEADER_COMMON: {
        if ("layout/univ_item_recruit_header_common_0".equals(tag)) {
          return new ItemRecruitHeaderCommonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_common is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_RECRUIT_HEADER_GROUP: {
        if ("layout/univ_item_recruit_header_group_0".equals(tag)) {
          return new ItemRecruitHeaderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_group is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_RECRUIT_HEADER_JS: {
        if ("layout/univ_item_recruit_header_js_0".equals(tag)) {
          return new ItemRecruitHeaderJsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_js is invalid. Received: " + tag);
      }
      // Code 50, the highest value this method handles; adding a case above 50 here would never be
      // reached, because getDataBinder sends such codes to the second group.
      case  LAYOUT_UNIV_ITEM_RECRUIT_HEADER_SPECIAL: {
        if ("layout/univ_item_recruit_header_special_0".equals(tag)) {
          return new ItemRecruitHeaderSpecialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_special is invalid. Received: " + tag);
      }
    }
    // Only reached for a code that no case covers. getDataBinder avoids this by calling the method
    // only for codes whose (code - 1) / 50 is 0, all of which have cases.
    return null;
  }

  /**
   * Builds the binding for codes 51 to 59 with the same exact-tag rule as createGroupOneBinding.
   * Codes below 51 have no case here and return null.
   */
  private final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: code 51 comes from R.layout.univ_item_rule, and the root view must carry the tag
      // "layout/univ_item_rule_0" to get an ItemRuleBinding.
      case  LAYOUT_UNIV_ITEM_RULE: {
        if ("layout/univ_item_rule_0".equals(tag)) {
          return new ItemRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_SCHOLARSHIP: {
        if ("layout/univ_item_scholarship_0".equals(tag)) {
          return new ItemScholarshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_scholarship is invalid. Received: " + tag);
      }
      // The school_pk item at 53 and the pk_delete_univ layout at 59 are unrelated cases despite
      // the shared pk text; each checks only its own tag.
      case  LAYOUT_UNIV_ITEM_SCHOOL_PK: {
        if ("layout/univ_item_school_pk_0".equals(tag)) {
          return new ItemSchoolPkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_school_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_SPECIAL_MAJOR: {
        if ("layout/univ_item_special_major_0".equals(tag)) {
          return new ItemSpecialMajorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_special_major is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIV_ITEM_SPECIAL_MAJOR_LIST: {
        if ("layout/univ_item_special_major_list_0".equals(tag)) {
          return new ItemSpecialMajorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_special_major_list is invalid. Received: " + tag);
      }
      // For these three codes the tag and the error message use the univ_layout_ prefix of the
      // resource name, not the shorter constant name.
      case  LAYOUT_TIP_EMPTY: {
        if ("layout/univ_layout_tip_empty_0".equals(tag)) {
          return new LayoutTipEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_tip_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_TIP_VIP: {
        if ("layout/univ_layout_tip_vip_0".equals(tag)) {
          return new LayoutTipVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_tip_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPE: {
        if ("layout/univ_layout_type_0".equals(tag)) {
          return new LayoutTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_type is invalid. Received: " + tag);
      }
      // Code 59, the highest. A code added past it needs its own case here, or a new group method
      // if it passes 100, since (101 - 1) / 50 = 2.
      case  LAYOUT_UNIV_PK_DELETE_UNIV: {
        if ("layout/univ_pk_delete_univ_0".equals(tag)) {
          return new PkDeleteUnivBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_pk_delete_univ is invalid. Received: " + tag);
      }
    }
    // Returned for any code without a case. With the current table this happens only if a code
    // from 1 to 50 is passed in directly.
    return null;
  }

  /**
   * Turns a layout resource id into a binding in three steps: look up the local code, require the
   * root view to carry a tag, then pick the factory group from the code. A layout id unknown to
   * this module gives code 0 and returns null without touching the view. A known layout on an
   * untagged view throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id never put, so 0 marks a foreign layout, and the check
    // below skips all view access for it.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. The group methods then
      // compare it against the layout's expected tag string.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is thrown as a plain RuntimeException, not IllegalArgumentException, so callers can
        // tell an untagged root apart from a wrongly tagged one.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: code 1 gives (1 - 1) / 50 = 0 and code 50 gives 49 / 50 = 0, both group
        // one; code 51 gives 1 and code 59 gives 58 / 50 = 1, both group two. Integer division
        // truncates, so no code from 1 to 59 can reach a third group.
        case 0: {
          return createGroupOneBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles codes 51 to 59; the result of createGroupTwoBinding is returned as is,
          // including any exception it throws for a mismatched tag.
          return createGroupTwoBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is foreign to this module, and also whenever the group switch
    // yields a value other than 0 or 1.
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its R.layout id; a null tag, or one not in
   * InnerLayoutIdLookup, yields 0. Example: "layout/univ_item_rule_0" returns
   * R.layout.univ_item_rule, which LAYOUT_CODES maps to code 51.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. HashMap would accept a null key, but no entry is stored under
    // null, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case becomes 0
    // before the conditional produces an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout inflated as several root views. It returns null for a null or empty array and
   * for a layout this module does not know. For a known layout it still requires the first view to
   * carry a tag, throwing RuntimeException if not, and then also returns null, so none of this
   * module's layouts yield a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of six libraries and modules besides this one, each created fresh on every
   * call; the ArrayList capacity of 6 matches that count. The data binding library merges such
   * lists so that layouts and variable ids from those modules can be resolved too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper is added first. The list order is simply the order of
    // these add calls, and nothing here removes duplicates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup; for instance 4 gives "data" and
   * 33 gives "position". Any id not stored, including a negative one, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Holds the id-to-name table for binding variables. Being a nested class, its static initializer
   * runs when convertBrIdToString first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 35 with ids 0 to 33 stored. SparseArray grows if more are added, so the
     * capacity is only a sizing hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is "_all", the name the data binding library uses for the id that means every
      // property changed. Ids 1 to 33 name individual bindable variables or properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "tip1");
      sKeys.put(2, "tip2");
      sKeys.put(3, "onClick");
      sKeys.put(4, "data");
      sKeys.put(5, "title");
      sKeys.put(6, "isEnable");
      sKeys.put(7, "majorBind");
      sKeys.put(8, "tipExplain");
      sKeys.put(9, "score");
      sKeys.put(10, "tipContent");
      sKeys.put(11, "major");
      sKeys.put(12, "price");
      sKeys.put(13, "subjectRangeSecond");
      sKeys.put(14, "isAdvise");
      sKeys.put(15, "tip");
      sKeys.put(16, "text");
      sKeys.put(17, "bean");
      sKeys.put(18, "showLikeIcon");
      sKeys.put(19, "isAdviseBatch");
      sKeys.put(20, "isHaveBatchList");
      // Ids are consecutive with no gaps, so each id from 0 to 33 returns a name and every id from
      // 34 up returns null.
      sKeys.put(21, "kqName");
      sKeys.put(22, "isSecondChoiceType");
      sKeys.put(23, "cancelTip");
      sKeys.put(24, "batch");
      sKeys.put(25, "click");
      sKeys.put(26, "isChecked");
      sKeys.put(27, "searchTip");
      sKeys.put(28, "selectedBatch");
      sKeys.put(29, "domain");
      sKeys.put(30, "typeShow");
      sKeys.put(31, "subjectRange");
      sKeys.put(32, "majorName");
      // Each name appears once, so the mapping also works in reverse without ambiguity, though
      // nothing in this class performs a reverse lookup.
      sKeys.put(33, "position");
    }
  }

  /**
   * Tag-string-to-layout-id table read by getLayoutId; like InnerBrLookup, it is filled on first
   * use. Its keys are the same strings that the group methods test, so any tag accepted there can
   * also be mapped back here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 59 layouts. The initial capacity affects allocation only, never which keys are
     * found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key is "layout/" plus the resource name plus "_0". The value is the R.layout id, the
      // same key LAYOUT_CODES uses, so getLayoutId's result can be passed straight to
      // getDataBinder.
      sKeys.put("layout/univ_activity_detail_2_0", com.prinetra.university.component_univ.R.layout.univ_activity_detail_2);
      sKeys.put("layout/univ_activity_intro_detail_0", com.prinetra.university.component_univ.R.layout.univ_activity_intro_detail);
      sKeys.put("layout/univ_activity_score_plan_0", com.prinetra.university.component_univ.R.layout.univ_activity_score_plan);
      sKeys.put("layout/univ_activity_search_by_type_0", com.prinetra.university.component_univ.R.layout.univ_activity_search_by_type);
      sKeys.put("layout/univ_activity_univ_main_search_0", com.prinetra.university.component_univ.R.layout.univ_activity_univ_main_search);
      sKeys.put("layout/univ_activity_univ_new_search_0", com.prinetra.university.component_univ.R.layout.univ_activity_univ_new_search);
      sKeys.put("layout/univ_dialog_msg_set_0", com.prinetra.university.component_univ.R.layout.univ_dialog_msg_set);
      sKeys.put("layout/univ_dialog_scholarship_0", com.prinetra.university.component_univ.R.layout.univ_dialog_scholarship);
      sKeys.put("layout/univ_fragment_detail_base_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_base);
      sKeys.put("layout/univ_fragment_detail_enroll_tab_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_enroll_tab);
      sKeys.put("layout/univ_fragment_detail_intro_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_intro);
      sKeys.put("layout/univ_fragment_detail_major_tab_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_major_tab);
      sKeys.put("layout/univ_fragment_detail_more_msg_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_more_msg);
      sKeys.put("layout/univ_fragment_detail_recruit_tab_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_recruit_tab);
      sKeys.put("layout/univ_fragment_msg_set_0", com.prinetra.university.component_univ.R.layout.univ_fragment_msg_set);
      sKeys.put("layout/univ_fragment_rules_0", com.prinetra.university.component_univ.R.layout.univ_fragment_rules);
      sKeys.put("layout/univ_fragment_scholarship_0", com.prinetra.university.component_univ.R.layout.univ_fragment_scholarship);
      sKeys.put("layout/univ_fragment_special_major_0", com.prinetra.university.component_univ.R.layout.univ_fragment_special_major);
      // Keys for the enroll score variants must match the literals in createGroupOneBinding
      // character for character; a tag with any other suffix is absent here and maps to 0.
      sKeys.put("layout/univ_item_enroll_score_3_header_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header);
      sKeys.put("layout/univ_item_enroll_score_3_header_group_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_group);
      sKeys.put("layout/univ_item_enroll_score_3_header_js_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_js);
      sKeys.put("layout/univ_item_enroll_score_content_main_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_content_main);
      sKeys.put("layout/univ_item_enroll_score_data_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data);
      sKeys.put("layout/univ_item_enroll_score_data_group_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_group);
      sKeys.put("layout/univ_item_enroll_score_data_js_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_js);
      sKeys.put("layout/univ_item_enroll_score_data_main_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_main);
      sKeys.put("layout/univ_item_enroll_score_data_noenroll_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_noenroll);
      sKeys.put("layout/univ_item_enroll_score_header_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header);
      sKeys.put("layout/univ_item_enroll_score_header_tip_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip);
      sKeys.put("layout/univ_item_enroll_score_header_tip_wl_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip_wl);
      sKeys.put("layout/univ_item_enroll_score_year_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_year);
      sKeys.put("layout/univ_item_major_score_content_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_content);
      sKeys.put("layout/univ_item_major_score_content_js_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_js);
      sKeys.put("layout/univ_item_major_score_content_main_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_main);
      sKeys.put("layout/univ_item_major_score_header_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header);
      sKeys.put("layout/univ_item_major_score_header_js_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_js);
      sKeys.put("layout/univ_item_major_score_header_special_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_special);
      sKeys.put("layout/univ_item_major_score_header_xgk_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_xgk);
      sKeys.put("layout/univ_item_majorlist_header_0", com.prinetra.university.component_univ.R.layout.univ_item_majorlist_header);
      sKeys.put("layout/univ_item_msg_set_0", com.prinetra.university.component_univ.R.layout.univ_item_msg_set);
      sKeys.put("layout/univ_item_rec_school_0", com.prinetra.university.component_univ.R.layout.univ_item_rec_school);
      sKeys.put("layout/univ_item_recome_0", com.prinetra.university.component_univ.R.layout.univ_item_recome);
      sKeys.put("layout/univ_item_recruit_content_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content);
      sKeys.put("layout/univ_item_recruit_content_js_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_js);
      sKeys.put("layout/univ_item_recruit_content_main_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_main);
      sKeys.put("layout/univ_item_recruit_header_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header);
      sKeys.put("layout/univ_item_recruit_header_common_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_common);
      sKeys.put("layout/univ_item_recruit_header_group_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_group);
      sKeys.put("layout/univ_item_recruit_header_js_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_js);
      sKeys.put("layout/univ_item_recruit_header_special_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_special);
      // From here on the entries belong to layouts whose codes fall in the second group, 51 to 59.
      sKeys.put("layout/univ_item_rule_0", com.prinetra.university.component_univ.R.layout.univ_item_rule);
      sKeys.put("layout/univ_item_scholarship_0", com.prinetra.university.component_univ.R.layout.univ_item_scholarship);
      sKeys.put("layout/univ_item_school_pk_0", com.prinetra.university.component_univ.R.layout.univ_item_school_pk);
      sKeys.put("layout/univ_item_special_major_0", com.prinetra.university.component_univ.R.layout.univ_item_special_major);
      sKeys.put("layout/univ_item_special_major_list_0", com.prinetra.university.component_univ.R.layout.univ_item_special_major_list);
      sKeys.put("layout/univ_layout_tip_empty_0", com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty);
      sKeys.put("layout/univ_layout_tip_vip_0", com.prinetra.university.component_univ.R.layout.univ_layout_tip_vip);
      sKeys.put("layout/univ_layout_type_0", com.prinetra.university.component_univ.R.layout.univ_layout_type);
      // Last entry. A new layout needs a key here matching the literal in its factory case, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/univ_pk_delete_univ_0", com.prinetra.university.component_univ.R.layout.univ_pk_delete_univ);
    }
  }
}
