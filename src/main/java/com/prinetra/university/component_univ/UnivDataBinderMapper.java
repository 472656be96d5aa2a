/*
 * Turns this module's data-bound layouts into concrete ViewDataBinding objects, and answers the
 * reverse lookups a DataBinderMapper must support. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to 75. That id picks one of two
 * switch-based factories, one for each block of fifty ids. Each case then checks that the view's
 * tag names the same layout before it constructs the binding. Two lazily built holder classes
 * supply the tag-to-resource and BR-id-to-name tables. collectDependencies hands over seven other
 * mappers for layouts and ids this one answers with null or 0.
 */
package com.prinetra.university.component_univ;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.binding.ActivityDetail2SpringBindingImpl;
import com.prinetra.university.component_univ.binding.ActivityIntroDetailBindingImpl;
import com.prinetra.university.component_univ.binding.ActivityJudgeBinding;
import com.prinetra.university.component_univ.binding.ActivitySearchByTypeBinding;
import com.prinetra.university.component_univ.binding.ActivityUnivMainSearchBindingImpl;
import com.prinetra.university.component_univ.binding.CodeBindingImpl;
import com.prinetra.university.component_univ.binding.DialogMsgSetBindingImpl;
import com.prinetra.university.component_univ.binding.ScholarshipBinding;
import com.prinetra.university.component_univ.binding.EmptyTipBindingImpl;
import com.prinetra.university.component_univ.binding.EnrollScoreHeaderBinding2;
import com.prinetra.university.component_univ.binding.EnrollScoreListBinding;
import com.prinetra.university.component_univ.binding.FragmentDetailBaseBinding;
import com.prinetra.university.component_univ.binding.FragmentDetailEnrollTabBinding;
import com.prinetra.university.component_univ.binding.FragmentDetailIntroBinding;
import com.prinetra.university.component_univ.binding.FragmentDetailIntroSpringBindingImpl;
import com.prinetra.university.component_univ.binding.FragmentDetailMoreMsgBinding;
import com.prinetra.university.component_univ.binding.FragmentJudgementBinding;
import com.prinetra.university.component_univ.binding.FragmentJudgementInnerBindingImpl;
import com.prinetra.university.component_univ.binding.FragmentScholarshipBindingImpl;
import com.prinetra.university.component_univ.binding.FragmentSpecialMajorBinding;
import com.prinetra.university.component_univ.binding.HeaderCodeBinding;
import com.prinetra.university.component_univ.binding.HeaderMarkBindingImpl;
import com.prinetra.university.component_univ.binding.ItemCodeHeaderBindingImpl;
import com.prinetra.university.component_univ.binding.ItemEnrollScore3HeaderBinding;
import com.prinetra.university.component_univ.binding.ItemEnrollScore3HeaderGroupBinding;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreBindingImpl;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreDataBinding;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreDataJsBinding;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreHeaderTipBinding;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreHeaderTipWlBinding;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreYearBinding2;
import com.prinetra.university.component_univ.binding.ItemMajorCodeBindingImpl;
import com.prinetra.university.component_univ.binding.ItemMajorScoreContentJsBinding;
import com.prinetra.university.component_univ.binding.ItemMajorScoreHeaderBinding;
import com.prinetra.university.component_univ.binding.ItemMsgSetBinding;
import com.prinetra.university.component_univ.binding.ItemRecSchoolBinding;
import com.prinetra.university.component_univ.binding.ItemRecomeBinding;
import com.prinetra.university.component_univ.binding.ItemRecruitContentMainBindingImpl;
import com.prinetra.university.component_univ.binding.ItemRecruitContentMarkBinding;
import com.prinetra.university.component_univ.binding.ItemRecruitHeaderBinding;
import com.prinetra.university.component_univ.binding.ItemRecruitHeaderSpringBinding;
import com.prinetra.university.component_univ.binding.ItemRecruitHeaderSuperBinding;
import com.prinetra.university.component_univ.binding.ItemRuleBinding;
import com.prinetra.university.component_univ.binding.ItemScoreBindingImpl;
import com.prinetra.university.component_univ.binding.ItemScoreRankBindingImpl;
import com.prinetra.university.component_univ.binding.ItemSpecialMajorBindingImpl;
import com.prinetra.university.component_univ.binding.ItemTypeBindingImpl;
import com.prinetra.university.component_univ.binding.LabelItemBinding;
import com.prinetra.university.component_univ.binding.LayoutTipEmptyBinding2;
import com.prinetra.university.component_univ.binding.MajorListBindingImpl;
import com.prinetra.university.component_univ.binding.MajorListBindingImpl2;
import com.prinetra.university.component_univ.binding.MajorRecyclerBinding;
import com.prinetra.university.component_univ.binding.MajorScoreHeaderBinding;
import com.prinetra.university.component_univ.binding.MajorScoreItemBinding;
import com.prinetra.university.component_univ.binding.MessageMoreBindingImpl;
import com.prinetra.university.component_univ.binding.NameAmountConditionBinding;
import com.prinetra.university.component_univ.binding.NameLevelItemBinding;
import com.prinetra.university.component_univ.binding.PkDeleteUnivBindingImpl;
import com.prinetra.university.component_univ.binding.PkNumsItemBinding;
import com.prinetra.university.component_univ.binding.RefreshMoreBinding;
import com.prinetra.university.component_univ.binding.RemarkBindingImpl;
import com.prinetra.university.component_univ.binding.ScoreHeaderLinearBinding;
import com.prinetra.university.component_univ.binding.ScorePlanBindingImpl;
import com.prinetra.university.component_univ.binding.ScoreTableRowBinding;
import com.prinetra.university.component_univ.binding.SearchBindingImpl;
import com.prinetra.university.component_univ.binding.SingleLinearBinding;
import com.prinetra.university.component_univ.binding.UnivDetailBinding;
import com.prinetra.university.component_univ.binding.UnivEnrollScoreItemBinding;
import com.prinetra.university.component_univ.binding.UnivIconItemBinding;
import com.prinetra.university.component_univ.binding.UnivItemEnrollScore3HeaderJsBindingImpl;
import com.prinetra.university.component_univ.binding.UnivMajorScoreItemBinding;
import com.prinetra.university.component_univ.binding.UnivNameLevelBinding;
import com.prinetra.university.component_univ.binding.UnivRecruitMajorDataBinding;
import com.prinetra.university.component_univ.binding.UnivSchoolCodeItemBinding;
import com.prinetra.university.component_univ.binding.VipBuyLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For anything outside its 75 layouts and 37 BR names, every lookup here answers null or 0, which
 * leaves those to other mappers. All tables are static and filled once during class
 * initialization; the shown code only reads them afterwards.
 */
public class UnivDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * uses localizedLayoutId > 0 to tell a known layout from an unknown one, so a layout given id 0
   * would be treated as unknown.
   */
  private static final int LAYOUT_UNIVACTIVITYDETAIL2 = 1;

  private static final int LAYOUT_UNIVACTIVITYDETAIL2SPRING = 2;

  private static final int LAYOUT_UNIVACTIVITYINTRODETAIL = 3;

  private static final int LAYOUT_UNIVACTIVITYJUDGE = 4;

  private static final int LAYOUT_UNIVACTIVITYSCOREPLAN = 5;

  private static final int LAYOUT_UNIVACTIVITYSEARCHBYTYPE = 6;

  private static final int LAYOUT_UNIVACTIVITYUNIVMAINSEARCH = 7;

  /**
   * Ids follow the alphabetical order of the layout file names. For dispatch they only need to be
   * distinct and positive, and each must have a case in the factory that owns its block of fifty.
   */
  private static final int LAYOUT_UNIVACTIVITYUNIVNEWSEARCH = 8;

  private static final int LAYOUT_UNIVDIALOGMSGSET = 9;

  private static final int LAYOUT_UNIVDIALOGSCHOLARSHIP = 10;

  private static final int LAYOUT_UNIVFRAGMENTDETAILBASE = 11;

  private static final int LAYOUT_UNIVFRAGMENTDETAILENROLLTAB = 12;

  private static final int LAYOUT_UNIVFRAGMENTDETAILINTRO = 13;

  private static final int LAYOUT_UNIVFRAGMENTDETAILINTROSPRING = 14;

  private static final int LAYOUT_UNIVFRAGMENTDETAILMAJORSPRING = 15;

  private static final int LAYOUT_UNIVFRAGMENTDETAILMAJORTAB = 16;

  private static final int LAYOUT_UNIVFRAGMENTDETAILMOREMSG = 17;

  private static final int LAYOUT_UNIVFRAGMENTDETAILRECRUITTAB = 18;

  private static final int LAYOUT_UNIVFRAGMENTJUDGEMENT = 19;

  private static final int LAYOUT_UNIVFRAGMENTJUDGEMENTINNER = 20;

  private static final int LAYOUT_UNIVFRAGMENTMSGSET = 21;

  private static final int LAYOUT_UNIVFRAGMENTRULES = 22;

  private static final int LAYOUT_UNIVFRAGMENTSCHOLARSHIP = 23;

  private static final int LAYOUT_UNIVFRAGMENTSPECIALMAJOR = 24;

  /**
   * Item layouts continue the same numbering as the screens above. Only the block of fifty decides
   * which factory builds a layout, not whether it is a screen or a list item.
   */
  private static final int LAYOUT_UNIVITEMENROLLSCORE3HEADER = 25;

  private static final int LAYOUT_UNIVITEMENROLLSCORE3HEADERGROUP = 26;

  private static final int LAYOUT_UNIVITEMENROLLSCORE3HEADERJS = 27;

  private static final int LAYOUT_UNIVITEMENROLLSCORE3HEADERSPRING = 28;

  private static final int LAYOUT_UNIVITEMENROLLSCORECONTENTMAIN = 29;

  private static final int LAYOUT_UNIVITEMENROLLSCOREDATA = 30;

  private static final int LAYOUT_UNIVITEMENROLLSCOREDATAGROUP = 31;

  private static final int LAYOUT_UNIVITEMENROLLSCOREDATAJS = 32;

  private static final int LAYOUT_UNIVITEMENROLLSCOREDATAMAIN = 33;

  private static final int LAYOUT_UNIVITEMENROLLSCOREDATANOENROLL = 34;

  private static final int LAYOUT_UNIVITEMENROLLSCOREDATASPRING = 35;

  private static final int LAYOUT_UNIVITEMENROLLSCOREHEADER = 36;

  private static final int LAYOUT_UNIVITEMENROLLSCOREHEADERTIP = 37;

  private static final int LAYOUT_UNIVITEMENROLLSCOREHEADERTIPWL = 38;

  private static final int LAYOUT_UNIVITEMENROLLSCOREYEAR = 39;

  private static final int LAYOUT_UNIVITEMJUDGE = 40;

  private static final int LAYOUT_UNIVITEMJUDGEINNER = 41;

  private static final int LAYOUT_UNIVITEMMAJORSCORECONTENT = 42;

  private static final int LAYOUT_UNIVITEMMAJORSCORECONTENTJS = 43;

  private static final int LAYOUT_UNIVITEMMAJORSCORECONTENTMAIN = 44;

  private static final int LAYOUT_UNIVITEMMAJORSCOREHEADER = 45;

  private static final int LAYOUT_UNIVITEMMAJORSCOREHEADERJS = 46;

  private static final int LAYOUT_UNIVITEMMAJORSCOREHEADERSPECIAL = 47;

  private static final int LAYOUT_UNIVITEMMAJORSCOREHEADERXGK = 48;

  private static final int LAYOUT_UNIVITEMMAJORLISTHEADER = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 = 0, so createBindingGroupOne still
   * builds it.
   */
  private static final int LAYOUT_UNIVITEMMSGSET = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 sends it to createBindingGroupTwo. If a
   * layout's id crosses this boundary but its case stays in the other switch, getDataBinder
   * returns null for that layout instead of a binding.
   */
  private static final int LAYOUT_UNIVITEMRECSCHOOL = 51;

  private static final int LAYOUT_UNIVITEMRECOME = 52;

  private static final int LAYOUT_UNIVITEMRECRUITCONTENT = 53;

  private static final int LAYOUT_UNIVITEMRECRUITCONTENTJS = 54;

  private static final int LAYOUT_UNIVITEMRECRUITCONTENTMAIN = 55;

  private static final int LAYOUT_UNIVITEMRECRUITCONTENTMARK = 56;

  private static final int LAYOUT_UNIVITEMRECRUITCONTENTSPRING = 57;

  private static final int LAYOUT_UNIVITEMRECRUITHEADER = 58;

  private static final int LAYOUT_UNIVITEMRECRUITHEADERCOMMON = 59;

  private static final int LAYOUT_UNIVITEMRECRUITHEADERGROUP = 60;

  private static final int LAYOUT_UNIVITEMRECRUITHEADERJS = 61;

  private static final int LAYOUT_UNIVITEMRECRUITHEADERSPECIAL = 62;

  private static final int LAYOUT_UNIVITEMRECRUITHEADERSPRING = 63;

  private static final int LAYOUT_UNIVITEMRECRUITHEADERSUPER = 64;

  private static final int LAYOUT_UNIVITEMRULE = 65;

  private static final int LAYOUT_UNIVITEMSCHOLARSHIP = 66;

  private static final int LAYOUT_UNIVITEMSCHOOLPK = 67;

  private static final int LAYOUT_UNIVITEMSPECIALMAJOR = 68;

  private static final int LAYOUT_UNIVITEMSPECIALMAJORLIST = 69;

  private static final int LAYOUT_UNIVITEMWELCOMEICON = 70;

  /**
   * Ids 71 to 73 are the tip layouts. Like every id from 51 up, their cases live in
   * createBindingGroupTwo.
   */
  private static final int LAYOUT_UNIVLAYOUTTIPEMPTY = 71;

  private static final int LAYOUT_UNIVLAYOUTTIPVIP = 72;

  private static final int LAYOUT_UNIVLAYOUTTIPVIP2 = 73;

  private static final int LAYOUT_UNIVLAYOUTTYPE = 74;

  /**
   * The highest id. A new layout taking id 76 still lands in block 1 ((76 - 1) / 50 = 1) and needs
   * a case in createBindingGroupTwo. From id 101 onward the block number would be 2, and
   * getDataBinder has no branch for it and answers null.
   */
  private static final int LAYOUT_UNIVPKDELETEUNIV = 75;

  /**
   * Keys are R.layout resource ids, values are the local ids above. The initial capacity of 75
   * equals the number of puts below, so filling the table needs no regrowth. Lookups binary-search
   * the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // layout must appear here, in InnerLayoutIdLookup, and as a case in one factory. A layout
    // missing only from this table gets a silent null from getDataBinder rather than an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_detail_2, LAYOUT_UNIVACTIVITYDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_detail_2_spring, LAYOUT_UNIVACTIVITYDETAIL2SPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_intro_detail, LAYOUT_UNIVACTIVITYINTRODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_judge, LAYOUT_UNIVACTIVITYJUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_score_plan, LAYOUT_UNIVACTIVITYSCOREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_search_by_type, LAYOUT_UNIVACTIVITYSEARCHBYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_univ_main_search, LAYOUT_UNIVACTIVITYUNIVMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_activity_univ_new_search, LAYOUT_UNIVACTIVITYUNIVNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_dialog_msg_set, LAYOUT_UNIVDIALOGMSGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_dialog_scholarship, LAYOUT_UNIVDIALOGSCHOLARSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_base, LAYOUT_UNIVFRAGMENTDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_enroll_tab, LAYOUT_UNIVFRAGMENTDETAILENROLLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_intro, LAYOUT_UNIVFRAGMENTDETAILINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_intro_spring, LAYOUT_UNIVFRAGMENTDETAILINTROSPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_major_spring, LAYOUT_UNIVFRAGMENTDETAILMAJORSPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_major_tab, LAYOUT_UNIVFRAGMENTDETAILMAJORTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_more_msg, LAYOUT_UNIVFRAGMENTDETAILMOREMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_detail_recruit_tab, LAYOUT_UNIVFRAGMENTDETAILRECRUITTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_judgement, LAYOUT_UNIVFRAGMENTJUDGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_judgement_inner, LAYOUT_UNIVFRAGMENTJUDGEMENTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_msg_set, LAYOUT_UNIVFRAGMENTMSGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_rules, LAYOUT_UNIVFRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_scholarship, LAYOUT_UNIVFRAGMENTSCHOLARSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_fragment_special_major, LAYOUT_UNIVFRAGMENTSPECIALMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_3_header, LAYOUT_UNIVITEMENROLLSCORE3HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_3_header_group, LAYOUT_UNIVITEMENROLLSCORE3HEADERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_3_header_js, LAYOUT_UNIVITEMENROLLSCORE3HEADERJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_3_header_spring, LAYOUT_UNIVITEMENROLLSCORE3HEADERSPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_content_main, LAYOUT_UNIVITEMENROLLSCORECONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_data, LAYOUT_UNIVITEMENROLLSCOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_data_group, LAYOUT_UNIVITEMENROLLSCOREDATAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_data_js, LAYOUT_UNIVITEMENROLLSCOREDATAJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_data_main, LAYOUT_UNIVITEMENROLLSCOREDATAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_data_noenroll, LAYOUT_UNIVITEMENROLLSCOREDATANOENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_data_spring, LAYOUT_UNIVITEMENROLLSCOREDATASPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_header, LAYOUT_UNIVITEMENROLLSCOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_header_tip, LAYOUT_UNIVITEMENROLLSCOREHEADERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_header_tip_wl, LAYOUT_UNIVITEMENROLLSCOREHEADERTIPWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_enroll_score_year, LAYOUT_UNIVITEMENROLLSCOREYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_judge, LAYOUT_UNIVITEMJUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_judge_inner, LAYOUT_UNIVITEMJUDGEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_major_score_content, LAYOUT_UNIVITEMMAJORSCORECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_major_score_content_js, LAYOUT_UNIVITEMMAJORSCORECONTENTJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_major_score_content_main, LAYOUT_UNIVITEMMAJORSCORECONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_major_score_header, LAYOUT_UNIVITEMMAJORSCOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_major_score_header_js, LAYOUT_UNIVITEMMAJORSCOREHEADERJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_major_score_header_special, LAYOUT_UNIVITEMMAJORSCOREHEADERSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_major_score_header_xgk, LAYOUT_UNIVITEMMAJORSCOREHEADERXGK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_majorlist_header, LAYOUT_UNIVITEMMAJORLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_msg_set, LAYOUT_UNIVITEMMSGSET);
    // From here on the local ids are 51 and above, the block that createBindingGroupTwo handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_rec_school, LAYOUT_UNIVITEMRECSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recome, LAYOUT_UNIVITEMRECOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_content, LAYOUT_UNIVITEMRECRUITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_content_js, LAYOUT_UNIVITEMRECRUITCONTENTJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_content_main, LAYOUT_UNIVITEMRECRUITCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_content_mark, LAYOUT_UNIVITEMRECRUITCONTENTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_content_spring, LAYOUT_UNIVITEMRECRUITCONTENTSPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_header, LAYOUT_UNIVITEMRECRUITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_header_common, LAYOUT_UNIVITEMRECRUITHEADERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_header_group, LAYOUT_UNIVITEMRECRUITHEADERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_header_js, LAYOUT_UNIVITEMRECRUITHEADERJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_header_special, LAYOUT_UNIVITEMRECRUITHEADERSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_header_spring, LAYOUT_UNIVITEMRECRUITHEADERSPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_recruit_header_super, LAYOUT_UNIVITEMRECRUITHEADERSUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_rule, LAYOUT_UNIVITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_scholarship, LAYOUT_UNIVITEMSCHOLARSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_school_pk, LAYOUT_UNIVITEMSCHOOLPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_special_major, LAYOUT_UNIVITEMSPECIALMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_special_major_list, LAYOUT_UNIVITEMSPECIALMAJORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_item_welcome_icon, LAYOUT_UNIVITEMWELCOMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_layout_tip_empty, LAYOUT_UNIVLAYOUTTIPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_layout_tip_vip, LAYOUT_UNIVLAYOUTTIPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_layout_tip_vip2, LAYOUT_UNIVLAYOUTTIPVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_layout_type, LAYOUT_UNIVLAYOUTTYPE);
    // The last entry pairs the largest local id, 75, with its resource id. SparseIntArray.put
    // replaces an existing key, so two puts with the same resource id would keep only the later
    // local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.univ_pk_delete_univ, LAYOUT_UNIVPKDELETEUNIV);
  }

  /**
   * Builds the binding for a single root view. An unknown resource id falls through to null
   * without the view being touched. A known one requires a non-null tag and is then dispatched by
   * block. Example: the id of univ_item_rec_school looks up 51, (51 - 1) / 50 = 1, so
   * createBindingGroupTwo checks the tag and returns an ItemRecSchoolBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a resource id this module does not own, such as another module's layout,
    // SparseIntArray.get yields 0. The > 0 test below turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this module, so views inflated from other
      // modules' layouts are never required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails with a RuntimeException instead of returning
        // null. This keeps a broken view distinct from a layout this mapper simply does not
        // handle.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Each factory method covers a block of 50 layouts.
      int bindingGroup = ((localizedLayoutId - 1) / 50);
      // Local ids 1 to 50 give block 0, for example 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0.
      // Integer division needs no special handling because the id is at least 1 at this point.
      if (bindingGroup == 0) {
        return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
      }
      else if (bindingGroup == 1) {
        // Local ids 51 to 75 give block 1, for example 75 gives 74 / 50 = 1.
        return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids and for any block number other than 0 or 1. With the
    // current 75 ids, no known layout that carries a tag gets here.
    return null;
  }

  /**
   * Handles local ids 1 to 50, each with its own case, so getDataBinder never reaches the trailing
   * null. Each case accepts exactly one tag string and otherwise throws, so a view inflated from
   * one layout cannot receive another layout's binding class.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Switching on compile-time int constants makes two cases with the same local id a compile
    // error, which catches a copied id before it can shadow another layout.
    switch(localizedLayoutId) {
      case  LAYOUT_UNIVACTIVITYDETAIL2: {
        // The expected tag is the layout file name with a layout/ prefix and an _0 suffix, the
        // form data binding writes on a layout's root view. Calling equals on the literal makes
        // any non-String tag compare false, so it reaches the throw below.
        if ("layout/univ_activity_detail_2_0".equals(tag)) {
          return new UnivDetailBinding(bindingComponent, view);
        }
        // The message concatenates the received tag. A view tagged layout/univ_item_rule_0 that
        // arrives here therefore reports: The tag for univ_activity_detail_2 is invalid. Received:
        // layout/univ_item_rule_0.
        throw new IllegalArgumentException("The tag for univ_activity_detail_2 is invalid. Received: " + tag);
      }
      // Every case body ends in either a return or a throw, so control never falls through into
      // the next case even though no break is written.
      case  LAYOUT_UNIVACTIVITYDETAIL2SPRING: {
        if ("layout/univ_activity_detail_2_spring_0".equals(tag)) {
          return new ActivityDetail2SpringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_detail_2_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVACTIVITYINTRODETAIL: {
        if ("layout/univ_activity_intro_detail_0".equals(tag)) {
          return new ActivityIntroDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_intro_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVACTIVITYJUDGE: {
        if ("layout/univ_activity_judge_0".equals(tag)) {
          return new ActivityJudgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_judge is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVACTIVITYSCOREPLAN: {
        if ("layout/univ_activity_score_plan_0".equals(tag)) {
          return new ScorePlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_score_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVACTIVITYSEARCHBYTYPE: {
        if ("layout/univ_activity_search_by_type_0".equals(tag)) {
          return new ActivitySearchByTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_search_by_type is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVACTIVITYUNIVMAINSEARCH: {
        if ("layout/univ_activity_univ_main_search_0".equals(tag)) {
          return new ActivityUnivMainSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_univ_main_search is invalid. Received: " + tag);
      }
      // The class built here does not share this layout's name. When binding classes are renamed
      // or moved, this case and the import list are where the pairing has to follow.
      case  LAYOUT_UNIVACTIVITYUNIVNEWSEARCH: {
        if ("layout/univ_activity_univ_new_search_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_activity_univ_new_search is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVDIALOGMSGSET: {
        if ("layout/univ_dialog_msg_set_0".equals(tag)) {
          return new DialogMsgSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_dialog_msg_set is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVDIALOGSCHOLARSHIP: {
        if ("layout/univ_dialog_scholarship_0".equals(tag)) {
          return new ScholarshipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_dialog_scholarship is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTDETAILBASE: {
        if ("layout/univ_fragment_detail_base_0".equals(tag)) {
          return new FragmentDetailBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_base is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTDETAILENROLLTAB: {
        if ("layout/univ_fragment_detail_enroll_tab_0".equals(tag)) {
          return new FragmentDetailEnrollTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_enroll_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTDETAILINTRO: {
        if ("layout/univ_fragment_detail_intro_0".equals(tag)) {
          return new FragmentDetailIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTDETAILINTROSPRING: {
        if ("layout/univ_fragment_detail_intro_spring_0".equals(tag)) {
          return new FragmentDetailIntroSpringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_intro_spring is invalid. Received: " + tag);
      }
      // The constructor receives the view as given, and nothing here checks it beyond its tag. The
      // view must therefore already be the inflated root of this layout.
      case  LAYOUT_UNIVFRAGMENTDETAILMAJORSPRING: {
        if ("layout/univ_fragment_detail_major_spring_0".equals(tag)) {
          return new MajorRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_major_spring is invalid. Received: " + tag);
      }
      // MajorListBindingImpl here and MajorListBindingImpl2 for univ_item_special_major_list are
      // distinct types. Swapping them would still compile, because both are returned only as
      // ViewDataBinding, so the compiler would not catch the swap.
      case  LAYOUT_UNIVFRAGMENTDETAILMAJORTAB: {
        if ("layout/univ_fragment_detail_major_tab_0".equals(tag)) {
          return new MajorListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_major_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTDETAILMOREMSG: {
        if ("layout/univ_fragment_detail_more_msg_0".equals(tag)) {
          return new FragmentDetailMoreMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_more_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTDETAILRECRUITTAB: {
        if ("layout/univ_fragment_detail_recruit_tab_0".equals(tag)) {
          return new UnivRecruitMajorDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_detail_recruit_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTJUDGEMENT: {
        if ("layout/univ_fragment_judgement_0".equals(tag)) {
          return new FragmentJudgementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_judgement is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTJUDGEMENTINNER: {
        if ("layout/univ_fragment_judgement_inner_0".equals(tag)) {
          return new FragmentJudgementInnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_judgement_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTMSGSET: {
        if ("layout/univ_fragment_msg_set_0".equals(tag)) {
          return new MessageMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_msg_set is invalid. Received: " + tag);
      }
      // Pairings cross names here: univ_fragment_rules builds FragmentScholarshipBindingImpl,
      // while univ_fragment_scholarship just below builds RefreshMoreBinding. To find which class
      // serves which layout, go by these cases, not by the class names.
      case  LAYOUT_UNIVFRAGMENTRULES: {
        if ("layout/univ_fragment_rules_0".equals(tag)) {
          return new FragmentScholarshipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTSCHOLARSHIP: {
        if ("layout/univ_fragment_scholarship_0".equals(tag)) {
          return new RefreshMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_scholarship is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVFRAGMENTSPECIALMAJOR: {
        if ("layout/univ_fragment_special_major_0".equals(tag)) {
          return new FragmentSpecialMajorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_fragment_special_major is invalid. Received: " + tag);
      }
      // List-item layouts start here. They follow the same rule as the screens: one exact tag, one
      // binding class, otherwise an IllegalArgumentException naming this layout.
      case  LAYOUT_UNIVITEMENROLLSCORE3HEADER: {
        if ("layout/univ_item_enroll_score_3_header_0".equals(tag)) {
          return new ItemEnrollScore3HeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCORE3HEADERGROUP: {
        if ("layout/univ_item_enroll_score_3_header_group_0".equals(tag)) {
          return new ItemEnrollScore3HeaderGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_group is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCORE3HEADERJS: {
        if ("layout/univ_item_enroll_score_3_header_js_0".equals(tag)) {
          return new UnivItemEnrollScore3HeaderJsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCORE3HEADERSPRING: {
        if ("layout/univ_item_enroll_score_3_header_spring_0".equals(tag)) {
          return new LabelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_3_header_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCORECONTENTMAIN: {
        if ("layout/univ_item_enroll_score_content_main_0".equals(tag)) {
          return new ItemEnrollScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREDATA: {
        if ("layout/univ_item_enroll_score_data_0".equals(tag)) {
          return new ItemEnrollScoreDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREDATAGROUP: {
        if ("layout/univ_item_enroll_score_data_group_0".equals(tag)) {
          return new UnivEnrollScoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_group is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREDATAJS: {
        if ("layout/univ_item_enroll_score_data_js_0".equals(tag)) {
          return new ItemEnrollScoreDataJsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREDATAMAIN: {
        if ("layout/univ_item_enroll_score_data_main_0".equals(tag)) {
          return new EnrollScoreListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_main is invalid. Received: " + tag);
      }
      // The binding built for the noenroll variant is named after none of its layout's words. A
      // search by layout name finds this pairing only through the tag literal and the constant.
      case  LAYOUT_UNIVITEMENROLLSCOREDATANOENROLL: {
        if ("layout/univ_item_enroll_score_data_noenroll_0".equals(tag)) {
          return new RemarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_noenroll is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREDATASPRING: {
        if ("layout/univ_item_enroll_score_data_spring_0".equals(tag)) {
          return new ItemScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_data_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREHEADER: {
        if ("layout/univ_item_enroll_score_header_0".equals(tag)) {
          return new EnrollScoreHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREHEADERTIP: {
        if ("layout/univ_item_enroll_score_header_tip_0".equals(tag)) {
          return new ItemEnrollScoreHeaderTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREHEADERTIPWL: {
        if ("layout/univ_item_enroll_score_header_tip_wl_0".equals(tag)) {
          return new ItemEnrollScoreHeaderTipWlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_header_tip_wl is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMENROLLSCOREYEAR: {
        if ("layout/univ_item_enroll_score_year_0".equals(tag)) {
          return new ItemEnrollScoreYearBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_enroll_score_year is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMJUDGE: {
        if ("layout/univ_item_judge_0".equals(tag)) {
          return new UnivNameLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_judge is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMJUDGEINNER: {
        if ("layout/univ_item_judge_inner_0".equals(tag)) {
          return new NameLevelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_judge_inner is invalid. Received: " + tag);
      }
      // The header and content layouts of the major score list each map to their own binding
      // class. A change to one layout's variables therefore has to be matched by its own class,
      // not by its neighbour's.
      case  LAYOUT_UNIVITEMMAJORSCORECONTENT: {
        if ("layout/univ_item_major_score_content_0".equals(tag)) {
          return new ItemScoreRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMMAJORSCORECONTENTJS: {
        if ("layout/univ_item_major_score_content_js_0".equals(tag)) {
          return new ItemMajorScoreContentJsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMMAJORSCORECONTENTMAIN: {
        if ("layout/univ_item_major_score_content_main_0".equals(tag)) {
          return new UnivMajorScoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMMAJORSCOREHEADER: {
        if ("layout/univ_item_major_score_header_0".equals(tag)) {
          return new ItemMajorScoreHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMMAJORSCOREHEADERJS: {
        if ("layout/univ_item_major_score_header_js_0".equals(tag)) {
          return new SingleLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMMAJORSCOREHEADERSPECIAL: {
        if ("layout/univ_item_major_score_header_special_0".equals(tag)) {
          return new CodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_special is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMMAJORSCOREHEADERXGK: {
        if ("layout/univ_item_major_score_header_xgk_0".equals(tag)) {
          return new ItemMajorCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_major_score_header_xgk is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMMAJORLISTHEADER: {
        if ("layout/univ_item_majorlist_header_0".equals(tag)) {
          return new MajorScoreHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_majorlist_header is invalid. Received: " + tag);
      }
      // Id 50 is the last case this switch owns. A case for id 51 or above added here would never
      // run, because getDataBinder sends those ids to createBindingGroupTwo.
      case  LAYOUT_UNIVITEMMSGSET: {
        if ("layout/univ_item_msg_set_0".equals(tag)) {
          return new ItemMsgSetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_msg_set is invalid. Received: " + tag);
      }
    }
    // Only reached when this method is called with an id outside 1 to 50, which getDataBinder does
    // not do.
    return null;
  }

  /**
   * Counterpart of createBindingGroupOne for local ids 51 to 75, with the same one-tag rule and
   * the same IllegalArgumentException on a mismatch. Every id in that range has a case, so the
   * final null is reached only for ids 76 to 100, which the lookup table does not produce.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // A case placed here for an id of 50 or below would never run, because getDataBinder routes
      // those ids to createBindingGroupOne.
      case  LAYOUT_UNIVITEMRECSCHOOL: {
        if ("layout/univ_item_rec_school_0".equals(tag)) {
          return new ItemRecSchoolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_rec_school is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECOME: {
        if ("layout/univ_item_recome_0".equals(tag)) {
          return new ItemRecomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recome is invalid. Received: " + tag);
      }
      // univ_item_recruit_content and its js variant just below build MajorScoreItemBinding and
      // ScoreTableRowBinding. Their class names share nothing with the layout names, so these
      // cases are the only place the link is recorded.
      case  LAYOUT_UNIVITEMRECRUITCONTENT: {
        if ("layout/univ_item_recruit_content_0".equals(tag)) {
          return new MajorScoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITCONTENTJS: {
        if ("layout/univ_item_recruit_content_js_0".equals(tag)) {
          return new ScoreTableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITCONTENTMAIN: {
        if ("layout/univ_item_recruit_content_main_0".equals(tag)) {
          return new ItemRecruitContentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITCONTENTMARK: {
        if ("layout/univ_item_recruit_content_mark_0".equals(tag)) {
          return new ItemRecruitContentMarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITCONTENTSPRING: {
        if ("layout/univ_item_recruit_content_spring_0".equals(tag)) {
          return new UnivSchoolCodeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_content_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITHEADER: {
        if ("layout/univ_item_recruit_header_0".equals(tag)) {
          return new ItemRecruitHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITHEADERCOMMON: {
        if ("layout/univ_item_recruit_header_common_0".equals(tag)) {
          return new ScoreHeaderLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_common is invalid. Received: " + tag);
      }
      // Each of the seven recruit header variants from here to the super variant has its own tag
      // and class. A view tagged for one variant is rejected by every other case.
      case  LAYOUT_UNIVITEMRECRUITHEADERGROUP: {
        if ("layout/univ_item_recruit_header_group_0".equals(tag)) {
          return new HeaderMarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_group is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITHEADERJS: {
        if ("layout/univ_item_recruit_header_js_0".equals(tag)) {
          return new ItemCodeHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_js is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITHEADERSPECIAL: {
        if ("layout/univ_item_recruit_header_special_0".equals(tag)) {
          return new HeaderCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_special is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITHEADERSPRING: {
        if ("layout/univ_item_recruit_header_spring_0".equals(tag)) {
          return new ItemRecruitHeaderSpringBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_spring is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRECRUITHEADERSUPER: {
        if ("layout/univ_item_recruit_header_super_0".equals(tag)) {
          return new ItemRecruitHeaderSuperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_recruit_header_super is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMRULE: {
        if ("layout/univ_item_rule_0".equals(tag)) {
          return new ItemRuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_rule is invalid. Received: " + tag);
      }
      // The same tag string, layout/univ_item_scholarship_0, also appears as a key in
      // InnerLayoutIdLookup. Both copies must change together if the layout is renamed.
      case  LAYOUT_UNIVITEMSCHOLARSHIP: {
        if ("layout/univ_item_scholarship_0".equals(tag)) {
          return new NameAmountConditionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_scholarship is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMSCHOOLPK: {
        if ("layout/univ_item_school_pk_0".equals(tag)) {
          return new PkNumsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_school_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMSPECIALMAJOR: {
        if ("layout/univ_item_special_major_0".equals(tag)) {
          return new ItemSpecialMajorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_special_major is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMSPECIALMAJORLIST: {
        if ("layout/univ_item_special_major_list_0".equals(tag)) {
          return new MajorListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_special_major_list is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVITEMWELCOMEICON: {
        if ("layout/univ_item_welcome_icon_0".equals(tag)) {
          return new UnivIconItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_welcome_icon is invalid. Received: " + tag);
      }
      // The two tip layouts cross names: univ_layout_tip_empty builds LayoutTipEmptyBinding2, and
      // univ_layout_tip_vip builds EmptyTipBindingImpl.
      case  LAYOUT_UNIVLAYOUTTIPEMPTY: {
        if ("layout/univ_layout_tip_empty_0".equals(tag)) {
          return new LayoutTipEmptyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_tip_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVLAYOUTTIPVIP: {
        if ("layout/univ_layout_tip_vip_0".equals(tag)) {
          return new EmptyTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_tip_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVLAYOUTTIPVIP2: {
        if ("layout/univ_layout_tip_vip2_0".equals(tag)) {
          return new VipBuyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_tip_vip2 is invalid. Received: " + tag);
      }
      case  LAYOUT_UNIVLAYOUTTYPE: {
        if ("layout/univ_layout_type_0".equals(tag)) {
          return new ItemTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_layout_type is invalid. Received: " + tag);
      }
      // Id 75 is the last case. A layout appended after it belongs in this switch as long as its
      // id stays at or below 100.
      case  LAYOUT_UNIVPKDELETEUNIV: {
        if ("layout/univ_pk_delete_univ_0".equals(tag)) {
          return new PkDeleteUnivBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for univ_pk_delete_univ is invalid. Received: " + tag);
      }
    }
    // Only reached when this method is called with an id outside 51 to 75, which the current table
    // never yields.
    return null;
  }

  /**
   * Handles a layout whose root is spread over several views. It returns null for a null or empty
   * array. For a known layout it checks only that the first view carries a tag and throws a
   * RuntimeException if it does not. In every case that passes, the result is still null, because
   * this method builds no binding for any of the module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The array check comes first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id. It returns 0 both for a null tag and for any tag
   * not in the table, such as one ending in _1 or one from another module. Android never assigns 0
   * as a resource id, so 0 cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and find nothing. The early return just answers 0
    // without touching InnerLayoutIdLookup, and so without initializing it.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's class initialization and its 75 puts.
    // Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR variable id into its name, for example 5 gives data and 0 gives _all.
   * SparseArray.get returns null for any id outside 0 to 36, and that null is passed straight
   * back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which fills its 37 entries before this read
    // completes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one freshly constructed mapper per dependency module:
   * seven in all, matching the initial capacity. A merging mapper can register these so that
   * layouts and BR ids this class answers with null or 0 reach the module that owns them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each entry is built with new on every call. This method neither caches nor shares mapper
    // instances between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    // Last of the seven entries. A new module dependency that has its own data-bound layouts needs
    // an entry here. The capacity of 7 is only a sizing hint, since the ArrayList grows past it on
    // its own.
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * Holder class: Java initializes it only when sKeys is first read. The 37 BR names are therefore
   * built on the first convertBrIdToString call, not when UnivDataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 37 equals the entries below, ids 0 to 36, so the SparseArray does not grow while
     * they are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is _all, the data binding id that stands for every bindable property at once. The
      // remaining ids follow the names in ASCII order, so tip1 and tip2 sort before tipContent.
      sKeys.put(0, "_all");
      sKeys.put(1, "batch");
      sKeys.put(2, "bean");
      sKeys.put(3, "cancelTip");
      sKeys.put(4, "click");
      sKeys.put(5, "data");
      sKeys.put(6, "domain");
      sKeys.put(7, "isAdvise");
      sKeys.put(8, "isAdviseBatch");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "isEnable");
      sKeys.put(11, "isHaveBatchList");
      sKeys.put(12, "isHomePage");
      sKeys.put(13, "isSecondChoiceType");
      sKeys.put(14, "kqName");
      // Each name appears exactly once in this table, so one id serves every layout of the module
      // that declares a variable with that name.
      sKeys.put(15, "major");
      sKeys.put(16, "majorName");
      sKeys.put(17, "onClick");
      sKeys.put(18, "price");
      sKeys.put(19, "school_name");
      sKeys.put(20, "score");
      sKeys.put(21, "searchTip");
      sKeys.put(22, "secTitleVisible");
      sKeys.put(23, "selectedBatch");
      sKeys.put(24, "showLikeIcon");
      sKeys.put(25, "showTip");
      sKeys.put(26, "subjectRange");
      sKeys.put(27, "subjectRangeSecond");
      sKeys.put(28, "text");
      sKeys.put(29, "tip");
      sKeys.put(30, "tip1");
      sKeys.put(31, "tip2");
      sKeys.put(32, "tipContent");
      sKeys.put(33, "tipExplain");
      sKeys.put(34, "title");
      sKeys.put(35, "typeShow");
      // Id 36 is the highest. Adding an id after it without raising the capacity above only makes
      // the SparseArray grow; lookups stay correct.
      sKeys.put(36, "univBean");
    }
  }

  /**
   * Holder class initialized on the first getLayoutId call that has a non-null tag. It inverts the
   * tag checks in the two factories: each key is the exact string a case compares against, and
   * each value is the resource id of that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 75 rounds its table up to 128 slots. Its resize threshold at
     * the default 0.75 load factor is 96, so the 75 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key must equal, character for character, the tag literal in the matching factory
      // case. A typo on one side makes getLayoutId return 0 for that tag, or makes getDataBinder
      // throw for that layout.
      sKeys.put("layout/univ_activity_detail_2_0", com.prinetra.university.component_univ.R.layout.univ_activity_detail_2);
      sKeys.put("layout/univ_activity_detail_2_spring_0", com.prinetra.university.component_univ.R.layout.univ_activity_detail_2_spring);
      sKeys.put("layout/univ_activity_intro_detail_0", com.prinetra.university.component_univ.R.layout.univ_activity_intro_detail);
      sKeys.put("layout/univ_activity_judge_0", com.prinetra.university.component_univ.R.layout.univ_activity_judge);
      sKeys.put("layout/univ_activity_score_plan_0", com.prinetra.university.component_univ.R.layout.univ_activity_score_plan);
      sKeys.put("layout/univ_activity_search_by_type_0", com.prinetra.university.component_univ.R.layout.univ_activity_search_by_type);
      sKeys.put("layout/univ_activity_univ_main_search_0", com.prinetra.university.component_univ.R.layout.univ_activity_univ_main_search);
      sKeys.put("layout/univ_activity_univ_new_search_0", com.prinetra.university.component_univ.R.layout.univ_activity_univ_new_search);
      sKeys.put("layout/univ_dialog_msg_set_0", com.prinetra.university.component_univ.R.layout.univ_dialog_msg_set);
      sKeys.put("layout/univ_dialog_scholarship_0", com.prinetra.university.component_univ.R.layout.univ_dialog_scholarship);
      sKeys.put("layout/univ_fragment_detail_base_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_base);
      sKeys.put("layout/univ_fragment_detail_enroll_tab_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_enroll_tab);
      sKeys.put("layout/univ_fragment_detail_intro_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_intro);
      sKeys.put("layout/univ_fragment_detail_intro_spring_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_intro_spring);
      sKeys.put("layout/univ_fragment_detail_major_spring_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_major_spring);
      sKeys.put("layout/univ_fragment_detail_major_tab_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_major_tab);
      sKeys.put("layout/univ_fragment_detail_more_msg_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_more_msg);
      sKeys.put("layout/univ_fragment_detail_recruit_tab_0", com.prinetra.university.component_univ.R.layout.univ_fragment_detail_recruit_tab);
      sKeys.put("layout/univ_fragment_judgement_0", com.prinetra.university.component_univ.R.layout.univ_fragment_judgement);
      sKeys.put("layout/univ_fragment_judgement_inner_0", com.prinetra.university.component_univ.R.layout.univ_fragment_judgement_inner);
      sKeys.put("layout/univ_fragment_msg_set_0", com.prinetra.university.component_univ.R.layout.univ_fragment_msg_set);
      sKeys.put("layout/univ_fragment_rules_0", com.prinetra.university.component_univ.R.layout.univ_fragment_rules);
      sKeys.put("layout/univ_fragment_scholarship_0", com.prinetra.university.component_univ.R.layout.univ_fragment_scholarship);
      sKeys.put("layout/univ_fragment_special_major_0", com.prinetra.university.component_univ.R.layout.univ_fragment_special_major);
      sKeys.put("layout/univ_item_enroll_score_3_header_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header);
      sKeys.put("layout/univ_item_enroll_score_3_header_group_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_group);
      sKeys.put("layout/univ_item_enroll_score_3_header_js_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_js);
      sKeys.put("layout/univ_item_enroll_score_3_header_spring_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_spring);
      sKeys.put("layout/univ_item_enroll_score_content_main_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_content_main);
      sKeys.put("layout/univ_item_enroll_score_data_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data);
      sKeys.put("layout/univ_item_enroll_score_data_group_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_group);
      sKeys.put("layout/univ_item_enroll_score_data_js_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_js);
      sKeys.put("layout/univ_item_enroll_score_data_main_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_main);
      sKeys.put("layout/univ_item_enroll_score_data_noenroll_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_noenroll);
      sKeys.put("layout/univ_item_enroll_score_data_spring_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_data_spring);
      sKeys.put("layout/univ_item_enroll_score_header_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header);
      sKeys.put("layout/univ_item_enroll_score_header_tip_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip);
      sKeys.put("layout/univ_item_enroll_score_header_tip_wl_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip_wl);
      sKeys.put("layout/univ_item_enroll_score_year_0", com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_year);
      sKeys.put("layout/univ_item_judge_0", com.prinetra.university.component_univ.R.layout.univ_item_judge);
      sKeys.put("layout/univ_item_judge_inner_0", com.prinetra.university.component_univ.R.layout.univ_item_judge_inner);
      sKeys.put("layout/univ_item_major_score_content_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_content);
      sKeys.put("layout/univ_item_major_score_content_js_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_js);
      sKeys.put("layout/univ_item_major_score_content_main_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_main);
      sKeys.put("layout/univ_item_major_score_header_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header);
      sKeys.put("layout/univ_item_major_score_header_js_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_js);
      sKeys.put("layout/univ_item_major_score_header_special_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_special);
      sKeys.put("layout/univ_item_major_score_header_xgk_0", com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_xgk);
      sKeys.put("layout/univ_item_majorlist_header_0", com.prinetra.university.component_univ.R.layout.univ_item_majorlist_header);
      sKeys.put("layout/univ_item_msg_set_0", com.prinetra.university.component_univ.R.layout.univ_item_msg_set);
      // The layouts whose local ids are 51 and above start here. This map stores resource ids, so
      // the split into blocks plays no part in it.
      sKeys.put("layout/univ_item_rec_school_0", com.prinetra.university.component_univ.R.layout.univ_item_rec_school);
      sKeys.put("layout/univ_item_recome_0", com.prinetra.university.component_univ.R.layout.univ_item_recome);
      sKeys.put("layout/univ_item_recruit_content_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content);
      sKeys.put("layout/univ_item_recruit_content_js_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_js);
      sKeys.put("layout/univ_item_recruit_content_main_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_main);
      sKeys.put("layout/univ_item_recruit_content_mark_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_mark);
      sKeys.put("layout/univ_item_recruit_content_spring_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_spring);
      sKeys.put("layout/univ_item_recruit_header_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header);
      sKeys.put("layout/univ_item_recruit_header_common_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_common);
      sKeys.put("layout/univ_item_recruit_header_group_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_group);
      sKeys.put("layout/univ_item_recruit_header_js_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_js);
      sKeys.put("layout/univ_item_recruit_header_special_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_special);
      sKeys.put("layout/univ_item_recruit_header_spring_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_spring);
      sKeys.put("layout/univ_item_recruit_header_super_0", com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_super);
      sKeys.put("layout/univ_item_rule_0", com.prinetra.university.component_univ.R.layout.univ_item_rule);
      sKeys.put("layout/univ_item_scholarship_0", com.prinetra.university.component_univ.R.layout.univ_item_scholarship);
      sKeys.put("layout/univ_item_school_pk_0", com.prinetra.university.component_univ.R.layout.univ_item_school_pk);
      sKeys.put("layout/univ_item_special_major_0", com.prinetra.university.component_univ.R.layout.univ_item_special_major);
      sKeys.put("layout/univ_item_special_major_list_0", com.prinetra.university.component_univ.R.layout.univ_item_special_major_list);
      sKeys.put("layout/univ_item_welcome_icon_0", com.prinetra.university.component_univ.R.layout.univ_item_welcome_icon);
      sKeys.put("layout/univ_layout_tip_empty_0", com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty);
      sKeys.put("layout/univ_layout_tip_vip_0", com.prinetra.university.component_univ.R.layout.univ_layout_tip_vip);
      sKeys.put("layout/univ_layout_tip_vip2_0", com.prinetra.university.component_univ.R.layout.univ_layout_tip_vip2);
      sKeys.put("layout/univ_layout_type_0", com.prinetra.university.component_univ.R.layout.univ_layout_type);
      // Last entry. HashMap.put replaces an existing key, so a duplicated tag string would keep
      // only the later resource id.
      sKeys.put("layout/univ_pk_delete_univ_0", com.prinetra.university.component_univ.R.layout.univ_pk_delete_univ);
    }
  }
}
