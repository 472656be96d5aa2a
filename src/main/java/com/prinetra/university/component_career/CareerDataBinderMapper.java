/*
 * Creates Android data-binding objects for this module's layouts by converting between three kinds
 * of id: Android layout resource ids, a private internal number from 1 to 75, and the
 * "layout/<name>_0" tag strings on inflated root views. getDataBinder looks up the internal number
 * in LAYOUT_IDS, checks the root view's tag, picks one of two switch-based factory methods by
 * number range, and builds the matching binding class. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns a bindable-property id into its name.
 * collectDependencies returns the mappers of other packages. All lookup tables are static and
 * filled once by static initializers.
 */
package com.prinetra.university.component_career;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.CommonWorkDataBinderMapper;
import com.prinetra.university.component_career.databinding.ActivityIntentUnivListBindingImpl;
import com.prinetra.university.component_career.databinding.ActivityRecomeTestBinding;
import com.prinetra.university.component_career.databinding.ActivityShareBindingImpl;
import com.prinetra.university.component_career.databinding.ActivityTestMainBinding;
import com.prinetra.university.component_career.databinding.ActivityTestReportMainBindingImpl;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectBinding2;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectBindingImpl;
import com.prinetra.university.component_career.databinding.CareerActivityTaskDetailBindingImpl;
import com.prinetra.university.component_career.databinding.CareerFragmentFormFindBindingImpl;
import com.prinetra.university.component_career.databinding.CareerFragmentSxdBindingImpl;
import com.prinetra.university.component_career.databinding.CareerFragmentTestListBindingImpl;
import com.prinetra.university.component_career.databinding.CareerHomeBinding;
import com.prinetra.university.component_career.databinding.CareerItemStatisticsByTypeBindingImpl;
import com.prinetra.university.component_career.databinding.CareerLayoutMajorCreateBindingImpl;
import com.prinetra.university.component_career.databinding.CareerSubjectsBinding;
import com.prinetra.university.component_career.databinding.MajorSelectBinding;
import com.prinetra.university.component_career.databinding.CareerMajorItemBinding;
import com.prinetra.university.component_career.databinding.CareerMajorTabBinding;
import com.prinetra.university.component_career.databinding.CareerMoreBinding;
import com.prinetra.university.component_career.databinding.CareerRecyclerBinding;
import com.prinetra.university.component_career.databinding.CareerSimpleItemBinding;
import com.prinetra.university.component_career.databinding.CareerSubjectListBinding;
import com.prinetra.university.component_career.databinding.CareerSubjectPlanBindingImpl;
import com.prinetra.university.component_career.databinding.CareerTabBinding;
import com.prinetra.university.component_career.databinding.CareerTabLayoutBinding;
import com.prinetra.university.component_career.databinding.CareerTabsBindingImpl;
import com.prinetra.university.component_career.databinding.CareerTaskItemBindingImpl;
import com.prinetra.university.component_career.databinding.CareerUnivBinding;
import com.prinetra.university.component_career.databinding.CareerUnivItemBinding;
import com.prinetra.university.component_career.databinding.ContainerBindingImpl;
import com.prinetra.university.component_career.databinding.CountStatisticsBindingImpl;
import com.prinetra.university.component_career.databinding.DailySignBindingImpl;
import com.prinetra.university.component_career.databinding.FormFindBindingImpl;
import com.prinetra.university.component_career.databinding.FragmentSubjectByUnivBindingImpl;
import com.prinetra.university.component_career.databinding.FragmentTestReportListBinding2;
import com.prinetra.university.component_career.databinding.HistoryItemBinding;
import com.prinetra.university.component_career.databinding.HomeFragmentBindingImpl;
import com.prinetra.university.component_career.databinding.ItemLinearBinding;
import com.prinetra.university.component_career.databinding.ItemMajor2BindingImpl;
import com.prinetra.university.component_career.databinding.ItemStatisticsByMajor2BindingImpl;
import com.prinetra.university.component_career.databinding.ItemSubject2Binding;
import com.prinetra.university.component_career.databinding.LayoutMbyxBinding;
import com.prinetra.university.component_career.databinding.LayoutUnivPlanBindingImpl;
import com.prinetra.university.component_career.databinding.MajorCombineItemBinding2;
import com.prinetra.university.component_career.databinding.MajorItemBindingImpl;
import com.prinetra.university.component_career.databinding.MajorListBinding;
import com.prinetra.university.component_career.databinding.MajorNameBindingImpl;
import com.prinetra.university.component_career.databinding.MajorNumBinding;
import com.prinetra.university.component_career.databinding.IntentChooseBinding;
import com.prinetra.university.component_career.databinding.MajorStatisticsBindingImpl;
import com.prinetra.university.component_career.databinding.MajorStatisticsBindingImpl2;
import com.prinetra.university.component_career.databinding.MajorStatisticsBindingImpl3;
import com.prinetra.university.component_career.databinding.ProgressLayoutBinding;
import com.prinetra.university.component_career.databinding.RecommendBinding;
import com.prinetra.university.component_career.databinding.ReportRadarBindingImpl;
import com.prinetra.university.component_career.databinding.SortBindingImpl;
import com.prinetra.university.component_career.databinding.SubjectListBindingImpl;
import com.prinetra.university.component_career.databinding.SubjectChooseBinding;
import com.prinetra.university.component_career.databinding.SubjectChoosePairBindingImpl;
import com.prinetra.university.component_career.databinding.SubjectCombineItemBindingImpl;
import com.prinetra.university.component_career.databinding.SubjectDetailBindingImpl;
import com.prinetra.university.component_career.databinding.SubjectFilterBinding;
import com.prinetra.university.component_career.databinding.SubjectByMajorBindingImpl;
import com.prinetra.university.component_career.databinding.SubjectIntroBinding;
import com.prinetra.university.component_career.databinding.SubjectListBindingImpl2;
import com.prinetra.university.component_career.databinding.SubjectResultBinding;
import com.prinetra.university.component_career.databinding.TestEntriesBinding;
import com.prinetra.university.component_career.databinding.TitleTabBindingImpl;
import com.prinetra.university.component_career.databinding.TjcpListBinding;
import com.prinetra.university.component_career.databinding.UnivInfoBinding;
import com.prinetra.university.component_career.databinding.UnivInfoBinding2;
import com.prinetra.university.component_career.databinding.UnivInfoItemBinding;
import com.prinetra.university.component_career.databinding.UnivItemBinding2;
import com.prinetra.university.component_career.databinding.WheelDialogBindingImpl;
import com.prinetra.university.component_career.databinding.ZxkCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static tables. The three tables must
 * agree with each other. A layout absent from LAYOUT_IDS, or from both switches, makes
 * getDataBinder return null. A tag literal that differs between a case and LayoutIdLookup makes
 * getDataBinder throw for a tag that getLayoutId accepts.
 */
public class CareerDataBinderMapper extends DataBinderMapper {
  /**
   * Only the values of these internal numbers matter, not the order they are declared in, which
   * runs 27 to 75 here and 1 to 26 further down. Each value must be unique and above zero, because
   * LAYOUT_IDS answers 0 for a resource it does not hold and getDataBinder treats anything not
   * above 0 as unknown. The value also picks the factory method: 1 to 50 go to
   * createFirstGroupBinding and 51 to 75 to createSecondGroupBinding.
   */
  private static final int LAYOUT_ID_TEST_REPORT_MAIN = 27;

  /**
   * The switches compare against the int value only, so the constant's name has no effect at run
   * time; two constants with the same value would make the switch fail to compile.
   */
  private static final int LAYOUT_ID_VIDEO = 28;

  private static final int LAYOUT_ID_DIALOG_MAJOR_COMBINE_CHOOSER = 29;

  private static final int LAYOUT_ID_FRAGMENT_FORM_FIND = 30;

  private static final int LAYOUT_ID_FRAGMENT_INTENT = 31;

  private static final int LAYOUT_ID_FRAGMENT_NEW_COLLEGE = 32;

  private static final int LAYOUT_ID_FRAGMENT_S_X_D = 33;

  private static final int LAYOUT_ID_FRAGMENT_S_Y_G_H = 34;

  private static final int LAYOUT_ID_FRAGMENT_SUBJECT_BY_UNIV = 35;

  private static final int LAYOUT_ID_FRAGMENT_TAB = 36;

  private static final int LAYOUT_ID_FRAGMENT_TEST = 37;

  private static final int LAYOUT_ID_FRAGMENT_TEST_LIST = 38;

  private static final int LAYOUT_ID_FRAGMENT_TEST_REPORT_LIST = 39;

  private static final int LAYOUT_ID_ITEM_MAJOR = 40;

  private static final int LAYOUT_ID_ITEM_MAJOR_2 = 41;

  private static final int LAYOUT_ID_ITEM_MAJOR_3 = 42;

  private static final int LAYOUT_ID_ITEM_MAJOR_BY_SUBJECT = 43;

  private static final int LAYOUT_ID_ITEM_MAJOR_COMBINE = 44;

  private static final int LAYOUT_ID_ITEM_MAJOR_OF_UNIV_BY_SUBJECT = 45;

  private static final int LAYOUT_ID_ITEM_MORE = 46;

  private static final int LAYOUT_ID_ITEM_STATISTICS_BY_COLLEGEMAJOR = 47;

  private static final int LAYOUT_ID_ITEM_STATISTICS_BY_MAJOR = 48;

  private static final int LAYOUT_ID_ITEM_STATISTICS_BY_MAJOR_2 = 49;

  /**
   * Value 50 is the last number of the first group, because (50 - 1) / 50 = 0, so its case lives
   * in createFirstGroupBinding.
   */
  private static final int LAYOUT_ID_ITEM_STATISTICS_BY_MAJORCOMBINE = 50;

  /**
   * Value 51 opens the second group, because (51 - 1) / 50 = 1 in getDataBinder, so its case sits
   * in createSecondGroupBinding and not in the first method.
   */
  private static final int LAYOUT_ID_ITEM_STATISTICS_BY_TYPE = 51;

  private static final int LAYOUT_ID_ITEM_SUBJECT = 52;

  private static final int LAYOUT_ID_ITEM_SUBJECT_2 = 53;

  private static final int LAYOUT_ID_ITEM_SUBJECT_3 = 54;

  private static final int LAYOUT_ID_ITEM_TASK = 55;

  private static final int LAYOUT_ID_ITEM_TEST = 56;

  private static final int LAYOUT_ID_ITEM_TEST_REPORT = 57;

  private static final int LAYOUT_ID_ITEM_UNIV = 58;

  private static final int LAYOUT_ID_ITEM_UNIV_2 = 59;

  private static final int LAYOUT_ID_ITEM_UNIV_3 = 60;

  private static final int LAYOUT_ID_ITEM_UNIV_INTENT = 61;

  private static final int LAYOUT_ID_ITEM_UNIV_SUBJECT = 62;

  private static final int LAYOUT_ID_LAYOUT_DXK = 63;

  private static final int LAYOUT_ID_LAYOUT_MBYX = 64;

  private static final int LAYOUT_ID_LAYOUT_MYSUBJECT = 65;

  /**
   * The three subject-choose layouts each get their own internal number and their own binding
   * class (SubjectChoosePairBindingImpl, SubjectListBindingImpl, SubjectListBindingImpl2), so they
   * cannot share a case.
   */
  private static final int LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_1OF2_2OF4 = 66;

  private static final int LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_3OF6 = 67;

  private static final int LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_3OF7 = 68;

  private static final int LAYOUT_ID_LAYOUT_SYBK = 69;

  private static final int LAYOUT_ID_LAYOUT_SYSJ = 70;

  private static final int LAYOUT_ID_LAYOUT_TJCP = 71;

  private static final int LAYOUT_ID_LAYOUT_TJYX = 72;

  private static final int LAYOUT_ID_LAYOUT_VIDEO_OR_ARTICLE = 73;

  private static final int LAYOUT_ID_LAYOUT_XKFA = 74;

  /**
   * This is the highest internal number and the last entry of the second group. A new layout
   * numbered 76 to 100 still falls into group 1 under (id - 1) / 50. Number 101 would give group
   * 2, and getDataBinder's switch has no case for that, so it would return null.
   */
  private static final int LAYOUT_ID_TEMP = 75;

  /**
   * This is the lowest internal number, and it maps to group (1 - 1) / 50 = 0. The value 0 itself
   * is never used, because it is the answer LAYOUT_IDS gives for a resource id it does not
   * contain.
   */
  private static final int LAYOUT_ID_ACTIVITY_ARTICLE = 1;

  private static final int LAYOUT_ID_ACTIVITY_CAREER_HOME_PAGE = 2;

  private static final int LAYOUT_ID_ACTIVITY_DAILY_SIGN = 3;

  private static final int LAYOUT_ID_ACTIVITY_FORM_BY_SUBJECT = 4;

  private static final int LAYOUT_ID_ACTIVITY_FORM_FIND = 5;

  private static final int LAYOUT_ID_ACTIVITY_HOME_PAGE = 6;

  private static final int LAYOUT_ID_ACTIVITY_INTENT_MAJOR_LIST = 7;

  private static final int LAYOUT_ID_ACTIVITY_INTENT_SUBJECT = 8;

  private static final int LAYOUT_ID_ACTIVITY_INTENT_UNIV_LIST = 9;

  private static final int LAYOUT_ID_ACTIVITY_MAJOR_DETAIL = 10;

  private static final int LAYOUT_ID_ACTIVITY_MY_TASK = 11;

  private static final int LAYOUT_ID_ACTIVITY_PLAN = 12;

  private static final int LAYOUT_ID_ACTIVITY_RECOME_TEST = 13;

  private static final int LAYOUT_ID_ACTIVITY_SHARE = 14;

  private static final int LAYOUT_ID_ACTIVITY_STATISTICS_BY_MAJOR = 15;

  private static final int LAYOUT_ID_ACTIVITY_STATISTICS_BY_TYPE = 16;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT = 17;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT_BY_DATA = 18;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT_BY_MAJOR = 19;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT_BY_MAJOR_2 = 20;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT_BY_UNIV = 21;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT_BY_UNIV_2 = 22;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT_DETAIL_BY_MAJOR = 23;

  private static final int LAYOUT_ID_ACTIVITY_SUBJECT_DETAIL_BY_UNIV = 24;

  private static final int LAYOUT_ID_ACTIVITY_TASK_DETAIL = 25;

  private static final int LAYOUT_ID_ACTIVITY_TEST_MAIN = 26;

  /**
   * Maps Android layout resource ids to the internal numbers above. The constructor argument is
   * only an initial capacity, sized to the 75 entries put in the static block below.
   * SparseIntArray.get returns 0 for a key it does not contain, and that is how getDataBinder
   * spots a layout this mapper does not handle.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(75);

  static {
    // Each put pairs one R.layout id with its internal number. A second put with the same resource
    // id would silently replace the first, so each resource appears once. The block runs once,
    // when the class is first initialized, before any getDataBinder call can read the table.
    LAYOUT_IDS.put(R.layout.career_activity_article, LAYOUT_ID_ACTIVITY_ARTICLE);
    LAYOUT_IDS.put(R.layout.career_activity_career_home_page, LAYOUT_ID_ACTIVITY_CAREER_HOME_PAGE);
    LAYOUT_IDS.put(R.layout.career_activity_daily_sign, LAYOUT_ID_ACTIVITY_DAILY_SIGN);
    LAYOUT_IDS.put(R.layout.career_activity_form_by_subject, LAYOUT_ID_ACTIVITY_FORM_BY_SUBJECT);
    LAYOUT_IDS.put(R.layout.career_activity_form_find, LAYOUT_ID_ACTIVITY_FORM_FIND);
    LAYOUT_IDS.put(R.layout.career_activity_home_page, LAYOUT_ID_ACTIVITY_HOME_PAGE);
    LAYOUT_IDS.put(R.layout.career_activity_intent_major_list, LAYOUT_ID_ACTIVITY_INTENT_MAJOR_LIST);
    LAYOUT_IDS.put(R.layout.career_activity_intent_subject, LAYOUT_ID_ACTIVITY_INTENT_SUBJECT);
    LAYOUT_IDS.put(R.layout.career_activity_intent_univ_list, LAYOUT_ID_ACTIVITY_INTENT_UNIV_LIST);
    LAYOUT_IDS.put(R.layout.career_activity_major_detail, LAYOUT_ID_ACTIVITY_MAJOR_DETAIL);
    LAYOUT_IDS.put(R.layout.career_activity_my_task, LAYOUT_ID_ACTIVITY_MY_TASK);
    LAYOUT_IDS.put(R.layout.career_activity_plan, LAYOUT_ID_ACTIVITY_PLAN);
    LAYOUT_IDS.put(R.layout.career_activity_recome_test, LAYOUT_ID_ACTIVITY_RECOME_TEST);
    LAYOUT_IDS.put(R.layout.career_activity_share, LAYOUT_ID_ACTIVITY_SHARE);
    LAYOUT_IDS.put(R.layout.career_activity_statistics_by_major, LAYOUT_ID_ACTIVITY_STATISTICS_BY_MAJOR);
    LAYOUT_IDS.put(R.layout.career_activity_statistics_by_type, LAYOUT_ID_ACTIVITY_STATISTICS_BY_TYPE);
    LAYOUT_IDS.put(R.layout.career_activity_subject, LAYOUT_ID_ACTIVITY_SUBJECT);
    LAYOUT_IDS.put(R.layout.career_activity_subject_by_data, LAYOUT_ID_ACTIVITY_SUBJECT_BY_DATA);
    LAYOUT_IDS.put(R.layout.career_activity_subject_by_major, LAYOUT_ID_ACTIVITY_SUBJECT_BY_MAJOR);
    LAYOUT_IDS.put(R.layout.career_activity_subject_by_major_2, LAYOUT_ID_ACTIVITY_SUBJECT_BY_MAJOR_2);
    LAYOUT_IDS.put(R.layout.career_activity_subject_by_univ, LAYOUT_ID_ACTIVITY_SUBJECT_BY_UNIV);
    LAYOUT_IDS.put(R.layout.career_activity_subject_by_univ_2, LAYOUT_ID_ACTIVITY_SUBJECT_BY_UNIV_2);
    LAYOUT_IDS.put(R.layout.career_activity_subject_detail_by_major, LAYOUT_ID_ACTIVITY_SUBJECT_DETAIL_BY_MAJOR);
    LAYOUT_IDS.put(R.layout.career_activity_subject_detail_by_univ, LAYOUT_ID_ACTIVITY_SUBJECT_DETAIL_BY_UNIV);
    LAYOUT_IDS.put(R.layout.career_activity_task_detail, LAYOUT_ID_ACTIVITY_TASK_DETAIL);
    LAYOUT_IDS.put(R.layout.career_activity_test_main, LAYOUT_ID_ACTIVITY_TEST_MAIN);
    // Internal number 27 is named LAYOUT_ID_TEST_REPORT_MAIN, without the ACTIVITY prefix of its
    // neighbours, and LAYOUT_ID_VIDEO below follows the same style. It is used exactly like the
    // others, both here and in its case in createFirstGroupBinding.
    LAYOUT_IDS.put(R.layout.career_activity_test_report_main, LAYOUT_ID_TEST_REPORT_MAIN);
    LAYOUT_IDS.put(R.layout.career_activity_video, LAYOUT_ID_VIDEO);
    LAYOUT_IDS.put(R.layout.career_dialog_major_combine_chooser, LAYOUT_ID_DIALOG_MAJOR_COMBINE_CHOOSER);
    LAYOUT_IDS.put(R.layout.career_fragment_form_find, LAYOUT_ID_FRAGMENT_FORM_FIND);
    LAYOUT_IDS.put(R.layout.career_fragment_intent, LAYOUT_ID_FRAGMENT_INTENT);
    LAYOUT_IDS.put(R.layout.career_fragment_new_college, LAYOUT_ID_FRAGMENT_NEW_COLLEGE);
    LAYOUT_IDS.put(R.layout.career_fragment_s_x_d, LAYOUT_ID_FRAGMENT_S_X_D);
    LAYOUT_IDS.put(R.layout.career_fragment_s_y_g_h, LAYOUT_ID_FRAGMENT_S_Y_G_H);
    LAYOUT_IDS.put(R.layout.career_fragment_subject_by_univ, LAYOUT_ID_FRAGMENT_SUBJECT_BY_UNIV);
    LAYOUT_IDS.put(R.layout.career_fragment_tab, LAYOUT_ID_FRAGMENT_TAB);
    LAYOUT_IDS.put(R.layout.career_fragment_test, LAYOUT_ID_FRAGMENT_TEST);
    LAYOUT_IDS.put(R.layout.career_fragment_test_list, LAYOUT_ID_FRAGMENT_TEST_LIST);
    LAYOUT_IDS.put(R.layout.career_fragment_test_report_list, LAYOUT_ID_FRAGMENT_TEST_REPORT_LIST);
    LAYOUT_IDS.put(R.layout.career_item_major, LAYOUT_ID_ITEM_MAJOR);
    LAYOUT_IDS.put(R.layout.career_item_major_2, LAYOUT_ID_ITEM_MAJOR_2);
    LAYOUT_IDS.put(R.layout.career_item_major_3, LAYOUT_ID_ITEM_MAJOR_3);
    LAYOUT_IDS.put(R.layout.career_item_major_by_subject, LAYOUT_ID_ITEM_MAJOR_BY_SUBJECT);
    LAYOUT_IDS.put(R.layout.career_item_major_combine, LAYOUT_ID_ITEM_MAJOR_COMBINE);
    LAYOUT_IDS.put(R.layout.career_item_major_of_univ_by_subject, LAYOUT_ID_ITEM_MAJOR_OF_UNIV_BY_SUBJECT);
    LAYOUT_IDS.put(R.layout.career_item_more, LAYOUT_ID_ITEM_MORE);
    LAYOUT_IDS.put(R.layout.career_item_statistics_by_collegemajor, LAYOUT_ID_ITEM_STATISTICS_BY_COLLEGEMAJOR);
    LAYOUT_IDS.put(R.layout.career_item_statistics_by_major, LAYOUT_ID_ITEM_STATISTICS_BY_MAJOR);
    LAYOUT_IDS.put(R.layout.career_item_statistics_by_major_2, LAYOUT_ID_ITEM_STATISTICS_BY_MAJOR_2);
    LAYOUT_IDS.put(R.layout.career_item_statistics_by_majorcombine, LAYOUT_ID_ITEM_STATISTICS_BY_MAJORCOMBINE);
    LAYOUT_IDS.put(R.layout.career_item_statistics_by_type, LAYOUT_ID_ITEM_STATISTICS_BY_TYPE);
    LAYOUT_IDS.put(R.layout.career_item_subject, LAYOUT_ID_ITEM_SUBJECT);
    LAYOUT_IDS.put(R.layout.career_item_subject_2, LAYOUT_ID_ITEM_SUBJECT_2);
    LAYOUT_IDS.put(R.layout.career_item_subject_3, LAYOUT_ID_ITEM_SUBJECT_3);
    LAYOUT_IDS.put(R.layout.career_item_task, LAYOUT_ID_ITEM_TASK);
    LAYOUT_IDS.put(R.layout.career_item_test, LAYOUT_ID_ITEM_TEST);
    LAYOUT_IDS.put(R.layout.career_item_test_report, LAYOUT_ID_ITEM_TEST_REPORT);
    LAYOUT_IDS.put(R.layout.career_item_univ, LAYOUT_ID_ITEM_UNIV);
    LAYOUT_IDS.put(R.layout.career_item_univ_2, LAYOUT_ID_ITEM_UNIV_2);
    LAYOUT_IDS.put(R.layout.career_item_univ_3, LAYOUT_ID_ITEM_UNIV_3);
    LAYOUT_IDS.put(R.layout.career_item_univ_intent, LAYOUT_ID_ITEM_UNIV_INTENT);
    LAYOUT_IDS.put(R.layout.career_item_univ_subject, LAYOUT_ID_ITEM_UNIV_SUBJECT);
    LAYOUT_IDS.put(R.layout.career_layout_dxk, LAYOUT_ID_LAYOUT_DXK);
    LAYOUT_IDS.put(R.layout.career_layout_mbyx, LAYOUT_ID_LAYOUT_MBYX);
    LAYOUT_IDS.put(R.layout.career_layout_mysubject, LAYOUT_ID_LAYOUT_MYSUBJECT);
    LAYOUT_IDS.put(R.layout.career_layout_subject_choose_1of2_2of4, LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_1OF2_2OF4);
    LAYOUT_IDS.put(R.layout.career_layout_subject_choose_3of6, LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_3OF6);
    LAYOUT_IDS.put(R.layout.career_layout_subject_choose_3of7, LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_3OF7);
    LAYOUT_IDS.put(R.layout.career_layout_sybk, LAYOUT_ID_LAYOUT_SYBK);
    LAYOUT_IDS.put(R.layout.career_layout_sysj, LAYOUT_ID_LAYOUT_SYSJ);
    LAYOUT_IDS.put(R.layout.career_layout_tjcp, LAYOUT_ID_LAYOUT_TJCP);
    LAYOUT_IDS.put(R.layout.career_layout_tjyx, LAYOUT_ID_LAYOUT_TJYX);
    LAYOUT_IDS.put(R.layout.career_layout_video_or_article, LAYOUT_ID_LAYOUT_VIDEO_OR_ARTICLE);
    LAYOUT_IDS.put(R.layout.career_layout_xkfa, LAYOUT_ID_LAYOUT_XKFA);
    // This is the last of the 75 entries. The count must stay equal to the number of constants and
    // of LayoutIdLookup entries, so that every layout resolves in both directions.
    LAYOUT_IDS.put(R.layout.career_temp, LAYOUT_ID_TEMP);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the root view's tag with
   * the exact string expected for its layout, then builds that layout's binding class from the
   * given component and view. A wrong tag throws IllegalArgumentException naming the layout and
   * the tag received. A number with no case falls through to null. getDataBinder has already
   * rejected a null tag before calling here.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are matched by the int value of each constant, so reordering the cases changes
    // nothing; only a changed value moves a layout to another case or group.
    switch (internalId) {
      case  LAYOUT_ID_ACTIVITY_ARTICLE: {
        // The literal is placed first in equals, so a tag that is not a String compares false and
        // reaches the throw. Example: inflating career_activity_article gives internalId 1 and tag
        // "layout/career_activity_article_0", which matches and returns a CareerTabsBindingImpl.
        if ("layout/career_activity_article_0".equals(tag)) {
          // This line fixes the binding class for each layout; the class is not derived from the
          // layout's name. career_activity_article is served by CareerTabsBindingImpl, so renaming
          // or replacing a binding class means editing its case here.
          return new CareerTabsBindingImpl(component, view);
        }
        // Reached when the internal number is known but the view's tag names some other layout or
        // variant. The message includes the received tag, which shows what actually arrived.
        throw new IllegalArgumentException("The tag for career_activity_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_CAREER_HOME_PAGE: {
        if ("layout/career_activity_career_home_page_0".equals(tag)) {
          // career_activity_career_home_page (number 2) and career_activity_home_page (number 6)
          // are different layouts, served by HomeFragmentBindingImpl and ProgressLayoutBinding
          // respectively.
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_career_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_DAILY_SIGN: {
        if ("layout/career_activity_daily_sign_0".equals(tag)) {
          return new DailySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_daily_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_FORM_BY_SUBJECT: {
        if ("layout/career_activity_form_by_subject_0".equals(tag)) {
          return new CareerLayoutMajorCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_form_by_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_FORM_FIND: {
        if ("layout/career_activity_form_find_0".equals(tag)) {
          // career_activity_form_find (number 5) and career_fragment_form_find (number 30) are
          // separate layouts, bound by FormFindBindingImpl here and by
          // CareerFragmentFormFindBindingImpl in their own case.
          return new FormFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_form_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_HOME_PAGE: {
        if ("layout/career_activity_home_page_0".equals(tag)) {
          return new ProgressLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_INTENT_MAJOR_LIST: {
        if ("layout/career_activity_intent_major_list_0".equals(tag)) {
          return new CareerSubjectPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_intent_major_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_INTENT_SUBJECT: {
        if ("layout/career_activity_intent_subject_0".equals(tag)) {
          return new SubjectIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_intent_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_INTENT_UNIV_LIST: {
        if ("layout/career_activity_intent_univ_list_0".equals(tag)) {
          return new ActivityIntentUnivListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_intent_univ_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_MAJOR_DETAIL: {
        if ("layout/career_activity_major_detail_0".equals(tag)) {
          return new CareerMajorTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_major_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_MY_TASK: {
        if ("layout/career_activity_my_task_0".equals(tag)) {
          return new CareerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_PLAN: {
        if ("layout/career_activity_plan_0".equals(tag)) {
          // career_activity_plan is served by CareerActivitySubjectBinding2, while
          // career_activity_subject (number 17) uses CareerActivitySubjectBindingImpl. Each case
          // builds exactly one of the two classes.
          return new CareerActivitySubjectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_RECOME_TEST: {
        if ("layout/career_activity_recome_test_0".equals(tag)) {
          return new ActivityRecomeTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_recome_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SHARE: {
        if ("layout/career_activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_STATISTICS_BY_MAJOR: {
        if ("layout/career_activity_statistics_by_major_0".equals(tag)) {
          // MajorStatisticsBindingImpl, MajorStatisticsBindingImpl2 and
          // MajorStatisticsBindingImpl3 serve three distinct layouts: statistics_by_major,
          // statistics_by_type and subject_by_data, numbers 15, 16 and 18. Each class is reached
          // only through its own case.
          return new MajorStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_statistics_by_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_STATISTICS_BY_TYPE: {
        if ("layout/career_activity_statistics_by_type_0".equals(tag)) {
          return new MajorStatisticsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_statistics_by_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT: {
        if ("layout/career_activity_subject_0".equals(tag)) {
          return new CareerActivitySubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT_BY_DATA: {
        if ("layout/career_activity_subject_by_data_0".equals(tag)) {
          return new MajorStatisticsBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject_by_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT_BY_MAJOR: {
        if ("layout/career_activity_subject_by_major_0".equals(tag)) {
          return new SubjectByMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject_by_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT_BY_MAJOR_2: {
        if ("layout/career_activity_subject_by_major_2_0".equals(tag)) {
          return new MajorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject_by_major_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT_BY_UNIV: {
        if ("layout/career_activity_subject_by_univ_0".equals(tag)) {
          return new LayoutUnivPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject_by_univ is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT_BY_UNIV_2: {
        if ("layout/career_activity_subject_by_univ_2_0".equals(tag)) {
          return new SubjectResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject_by_univ_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT_DETAIL_BY_MAJOR: {
        if ("layout/career_activity_subject_detail_by_major_0".equals(tag)) {
          return new CareerSubjectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject_detail_by_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SUBJECT_DETAIL_BY_UNIV: {
        if ("layout/career_activity_subject_detail_by_univ_0".equals(tag)) {
          return new CareerUnivBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_subject_detail_by_univ is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_TASK_DETAIL: {
        if ("layout/career_activity_task_detail_0".equals(tag)) {
          return new CareerActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_TEST_MAIN: {
        if ("layout/career_activity_test_main_0".equals(tag)) {
          return new ActivityTestMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_test_main is invalid. Received: " + tag);
      }
      // This is internal number 27, the first value declared in the class. It still belongs to the
      // first group because (27 - 1) / 50 = 0.
      case  LAYOUT_ID_TEST_REPORT_MAIN: {
        if ("layout/career_activity_test_report_main_0".equals(tag)) {
          return new ActivityTestReportMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_test_report_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_VIDEO: {
        if ("layout/career_activity_video_0".equals(tag)) {
          return new TitleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_MAJOR_COMBINE_CHOOSER: {
        if ("layout/career_dialog_major_combine_chooser_0".equals(tag)) {
          return new WheelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_dialog_major_combine_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_FORM_FIND: {
        if ("layout/career_fragment_form_find_0".equals(tag)) {
          return new CareerFragmentFormFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_form_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_INTENT: {
        if ("layout/career_fragment_intent_0".equals(tag)) {
          return new CountStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_intent is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_NEW_COLLEGE: {
        if ("layout/career_fragment_new_college_0".equals(tag)) {
          return new SubjectFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_new_college is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_S_X_D: {
        if ("layout/career_fragment_s_x_d_0".equals(tag)) {
          return new CareerFragmentSxdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_s_x_d is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_S_Y_G_H: {
        if ("layout/career_fragment_s_y_g_h_0".equals(tag)) {
          return new CareerHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_s_y_g_h is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SUBJECT_BY_UNIV: {
        if ("layout/career_fragment_subject_by_univ_0".equals(tag)) {
          return new FragmentSubjectByUnivBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_subject_by_univ is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_TAB: {
        if ("layout/career_fragment_tab_0".equals(tag)) {
          return new CareerRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_TEST: {
        if ("layout/career_fragment_test_0".equals(tag)) {
          return new TestEntriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_TEST_LIST: {
        if ("layout/career_fragment_test_list_0".equals(tag)) {
          return new CareerFragmentTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_TEST_REPORT_LIST: {
        if ("layout/career_fragment_test_report_list_0".equals(tag)) {
          return new FragmentTestReportListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_test_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MAJOR: {
        if ("layout/career_item_major_0".equals(tag)) {
          return new MajorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MAJOR_2: {
        if ("layout/career_item_major_2_0".equals(tag)) {
          return new ItemMajor2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_major_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MAJOR_3: {
        if ("layout/career_item_major_3_0".equals(tag)) {
          return new MajorNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_major_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MAJOR_BY_SUBJECT: {
        if ("layout/career_item_major_by_subject_0".equals(tag)) {
          return new SubjectChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_major_by_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MAJOR_COMBINE: {
        if ("layout/career_item_major_combine_0".equals(tag)) {
          // career_item_major_combine (number 44) is served by SubjectCombineItemBindingImpl,
          // while career_item_statistics_by_majorcombine (number 50) uses
          // MajorCombineItemBinding2. The two tags differ, so each case only accepts its own.
          return new SubjectCombineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_major_combine is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MAJOR_OF_UNIV_BY_SUBJECT: {
        if ("layout/career_item_major_of_univ_by_subject_0".equals(tag)) {
          return new IntentChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_major_of_univ_by_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_MORE: {
        if ("layout/career_item_more_0".equals(tag)) {
          return new ItemLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_STATISTICS_BY_COLLEGEMAJOR: {
        if ("layout/career_item_statistics_by_collegemajor_0".equals(tag)) {
          return new MajorNumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_statistics_by_collegemajor is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_STATISTICS_BY_MAJOR: {
        if ("layout/career_item_statistics_by_major_0".equals(tag)) {
          return new CareerMajorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_statistics_by_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_STATISTICS_BY_MAJOR_2: {
        if ("layout/career_item_statistics_by_major_2_0".equals(tag)) {
          return new ItemStatisticsByMajor2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_statistics_by_major_2 is invalid. Received: " + tag);
      }
      // This is the last case of this method, number 50. Numbers 51 and up are handled by
      // createSecondGroupBinding.
      case  LAYOUT_ID_ITEM_STATISTICS_BY_MAJORCOMBINE: {
        if ("layout/career_item_statistics_by_majorcombine_0".equals(tag)) {
          return new MajorCombineItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_statistics_by_majorcombine is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. With the current table every value from 1
    // to 50 has a case, and getDataBinder only sends values 1 to 50 here, so this line is not
    // reached from getDataBinder today.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 75, with the same tag check and exception as
   * createFirstGroupBinding. getDataBinder calls only the method for a value's group. A case
   * placed in the other method would therefore never run, and that layout would get null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // This is the first case of the second group, number 51, which (51 - 1) / 50 = 1 sends here.
      case  LAYOUT_ID_ITEM_STATISTICS_BY_TYPE: {
        if ("layout/career_item_statistics_by_type_0".equals(tag)) {
          return new CareerItemStatisticsByTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_statistics_by_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SUBJECT: {
        if ("layout/career_item_subject_0".equals(tag)) {
          // career_item_subject is served by SortBindingImpl, career_item_subject_2 by
          // ItemSubject2Binding and career_item_subject_3 by SubjectDetailBindingImpl. Their tags
          // differ only by the "_2" or "_3" before the final "_0", so each literal must be copied
          // exactly.
          return new SortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SUBJECT_2: {
        if ("layout/career_item_subject_2_0".equals(tag)) {
          return new ItemSubject2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_subject_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SUBJECT_3: {
        if ("layout/career_item_subject_3_0".equals(tag)) {
          return new SubjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_subject_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_TASK: {
        if ("layout/career_item_task_0".equals(tag)) {
          return new CareerTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_TEST: {
        if ("layout/career_item_test_0".equals(tag)) {
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_TEST_REPORT: {
        if ("layout/career_item_test_report_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_test_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_UNIV: {
        // career_item_univ is served by UnivInfoBinding2 and career_item_univ_2 by
        // UnivInfoBinding, so the numeric suffixes of layouts and binding classes do not line up.
        // Check this pairing before swapping either class.
        if ("layout/career_item_univ_0".equals(tag)) {
          return new UnivInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_univ is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_UNIV_2: {
        if ("layout/career_item_univ_2_0".equals(tag)) {
          return new UnivInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_univ_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_UNIV_3: {
        if ("layout/career_item_univ_3_0".equals(tag)) {
          return new UnivItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_univ_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_UNIV_INTENT: {
        if ("layout/career_item_univ_intent_0".equals(tag)) {
          return new UnivInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_univ_intent is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_UNIV_SUBJECT: {
        if ("layout/career_item_univ_subject_0".equals(tag)) {
          return new CareerUnivItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_univ_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_DXK: {
        if ("layout/career_layout_dxk_0".equals(tag)) {
          return new ZxkCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_dxk is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_MBYX: {
        if ("layout/career_layout_mbyx_0".equals(tag)) {
          return new LayoutMbyxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_mbyx is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_MYSUBJECT: {
        if ("layout/career_layout_mysubject_0".equals(tag)) {
          return new CareerSubjectsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_mysubject is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_1OF2_2OF4: {
        if ("layout/career_layout_subject_choose_1of2_2of4_0".equals(tag)) {
          return new SubjectChoosePairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_subject_choose_1of2_2of4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_3OF6: {
        if ("layout/career_layout_subject_choose_3of6_0".equals(tag)) {
          // career_layout_subject_choose_3of6 uses SubjectListBindingImpl, and the 3of7 layout
          // below uses SubjectListBindingImpl2. The two tag strings differ only in that segment.
          return new SubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_subject_choose_3of6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_SUBJECT_CHOOSE_3OF7: {
        if ("layout/career_layout_subject_choose_3of7_0".equals(tag)) {
          return new SubjectListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_subject_choose_3of7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_SYBK: {
        if ("layout/career_layout_sybk_0".equals(tag)) {
          return new MajorSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_sybk is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_SYSJ: {
        if ("layout/career_layout_sysj_0".equals(tag)) {
          return new ReportRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_sysj is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_TJCP: {
        if ("layout/career_layout_tjcp_0".equals(tag)) {
          return new TjcpListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_tjcp is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_TJYX: {
        if ("layout/career_layout_tjyx_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_tjyx is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_VIDEO_OR_ARTICLE: {
        if ("layout/career_layout_video_or_article_0".equals(tag)) {
          return new CareerMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_video_or_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_LAYOUT_XKFA: {
        if ("layout/career_layout_xkfa_0".equals(tag)) {
          return new CareerTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_layout_xkfa is invalid. Received: " + tag);
      }
      // This is the last case, number 75, the highest internal number in LAYOUT_IDS.
      case  LAYOUT_ID_TEMP: {
        if ("layout/career_temp_0".equals(tag)) {
          return new CareerSimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_temp is invalid. Received: " + tag);
      }
    }
    // As in the first method, every value from 51 to 75 has a case, so getDataBinder does not
    // reach this line with the current table.
    return null;
  }

  /**
   * Returns the seven mappers of other packages: the androidx base-adapters mapper first, then the
   * rest in the order added below. A new ArrayList is built on every call, so a caller may keep or
   * change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below. It only sizes the backing array and
    // does not cap the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
    // CommonWorkDataBinderMapper is the only dependency imported by simple name; the others are
    // referenced by fully qualified name. Both forms build a new instance the same way.
    result.add(new CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * Maps a bindable-property id to its name through BrIdLookup. Ids 0 to 38 have names. Any other
   * id returns null, which is SparseArray.get's answer for a missing key. Example: 15 gives
   * "major" and 39 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.BR_ID_NAMES.get(id);
  }

  /**
   * Returns the binding for a single inflated root view. The path runs from resource id to
   * internal number through LAYOUT_IDS, then a null-tag check, then the group number, then that
   * group's factory method. A layout unknown here returns null without reading the tag. A known
   * layout with a null tag throws RuntimeException, and one with a mismatched tag throws
   * IllegalArgumentException from the factory method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0 rather than an exception, so the next line
    // also serves as the test of whether this mapper handles the layout.
    int internalId = LAYOUT_IDS.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts this
      // mapper does not handle are never inspected.
      Object tag = view.getTag();
      // Every known layout needs a tag, because the factory methods identify the exact layout by
      // comparing it. With no tag there is nothing to compare, so this fails early with a plain
      // message.
      if (tag == null) {
          throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one factory method per group.
      switch ((internalId - 1) / 50) {
        // Integer division drops the remainder. For example, internalId 50 gives 49 / 50 = 0 and
        // goes to createFirstGroupBinding, while internalId 51 gives 50 / 50 = 1 and goes to
        // createSecondGroupBinding.
        case 0: {
          return createFirstGroupBinding(component, view, internalId, tag);
        }
        // Case 1 covers internal numbers 51 to 100, of which 51 to 75 are in use.
        case 1: {
          return createSecondGroupBinding(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or when the group number has no case, which would need
    // an internal number above 100.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the Android layout resource id. Returns 0 for null or for
   * an unrecognized tag, the same "no layout" value that LAYOUT_IDS uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the lookup. The map holds no null key, so the result would be
    // 0 either way; this only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer lets a missing tag be told apart from a stored value. Unboxing a null
    // directly would throw NullPointerException, hence the check on the next line.
    Integer tmpVal = LayoutIdLookup.LAYOUT_TAGS.get(tag);
    // Example: "layout/career_temp_0" returns R.layout.career_temp, while "layout/career_temp_1"
    // is not in the table and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload that takes several root views. It returns null for a null or empty array and for
   * layouts unknown here. For a known layout it requires views[0] to carry a tag and throws
   * RuntimeException otherwise. After that check it also returns null, because no branch here
   * builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any indexing, so views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = LAYOUT_IDS.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read; the other views are not examined.
      Object tag = views[0].getTag();
      if (tag == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the checks ends here, whether or not the layout is known to this
    // mapper.
    return null;
  }

  /**
   * Keeping the names in a nested class means this table is built when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class BrIdLookup {
    /**
     * The initial capacity of 39 matches the ids 0 to 38 put below.
     */
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(39);

    static {
      // Id 0 is named "_all". The remaining names run alphabetically from 1 with no gaps, so each
      // name's id equals its position in this list.
      BR_ID_NAMES.put(0, "_all");
      BR_ID_NAMES.put(1, "batch");
      BR_ID_NAMES.put(2, "bean");
      BR_ID_NAMES.put(3, "cancelTip");
      BR_ID_NAMES.put(4, "click");
      BR_ID_NAMES.put(5, "data");
      BR_ID_NAMES.put(6, "domain");
      BR_ID_NAMES.put(7, "isAdvise");
      BR_ID_NAMES.put(8, "isAdviseBatch");
      BR_ID_NAMES.put(9, "isChecked");
      BR_ID_NAMES.put(10, "isEnable");
      BR_ID_NAMES.put(11, "isHaveBatchList");
      BR_ID_NAMES.put(12, "isHomePage");
      BR_ID_NAMES.put(13, "isSecondChoiceType");
      BR_ID_NAMES.put(14, "kqName");
      BR_ID_NAMES.put(15, "major");
      BR_ID_NAMES.put(16, "majorName");
      BR_ID_NAMES.put(17, "onClick");
      BR_ID_NAMES.put(18, "price");
      BR_ID_NAMES.put(19, "school_name");
      BR_ID_NAMES.put(20, "score");
      BR_ID_NAMES.put(21, "searchTip");
      BR_ID_NAMES.put(22, "secTitleVisible");
      BR_ID_NAMES.put(23, "selectedBatch");
      BR_ID_NAMES.put(24, "showLikeIcon");
      BR_ID_NAMES.put(25, "showTip");
      BR_ID_NAMES.put(26, "subjectRange");
      BR_ID_NAMES.put(27, "subjectRangeSecond");
      BR_ID_NAMES.put(28, "task");
      BR_ID_NAMES.put(29, "text");
      BR_ID_NAMES.put(30, "tip");
      BR_ID_NAMES.put(31, "tip1");
      BR_ID_NAMES.put(32, "tip2");
      BR_ID_NAMES.put(33, "tipContent");
      BR_ID_NAMES.put(34, "tipExplain");
      BR_ID_NAMES.put(35, "title");
      BR_ID_NAMES.put(36, "typeShow");
      BR_ID_NAMES.put(37, "univ");
      // This is the highest id, 38. convertBrIdToString returns null for 39 and above.
      BR_ID_NAMES.put(38, "univBean");
    }
  }

  /**
   * Holds the tag-to-resource table behind getLayoutId. As a nested class, it is built on the
   * first getLayoutId call rather than together with the outer class.
   */
  private static class LayoutIdLookup {
    /**
     * Holds the same 75 layouts as LAYOUT_IDS, keyed by tag string instead of by resource id. The
     * 75 is only the initial capacity argument.
     */
    static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(75);

    static {
      // Each key is the exact tag literal that the matching factory case compares against, so a
      // changed literal must be changed in both places. The fully qualified R here is the same
      // class as the unqualified R in LAYOUT_IDS, since both belong to this package.
      LAYOUT_TAGS.put("layout/career_activity_article_0", com.prinetra.university.component_career.R.layout.career_activity_article);
      LAYOUT_TAGS.put("layout/career_activity_career_home_page_0", com.prinetra.university.component_career.R.layout.career_activity_career_home_page);
      LAYOUT_TAGS.put("layout/career_activity_daily_sign_0", com.prinetra.university.component_career.R.layout.career_activity_daily_sign);
      LAYOUT_TAGS.put("layout/career_activity_form_by_subject_0", com.prinetra.university.component_career.R.layout.career_activity_form_by_subject);
      LAYOUT_TAGS.put("layout/career_activity_form_find_0", com.prinetra.university.component_career.R.layout.career_activity_form_find);
      LAYOUT_TAGS.put("layout/career_activity_home_page_0", com.prinetra.university.component_career.R.layout.career_activity_home_page);
      LAYOUT_TAGS.put("layout/career_activity_intent_major_list_0", com.prinetra.university.component_career.R.layout.career_activity_intent_major_list);
      LAYOUT_TAGS.put("layout/career_activity_intent_subject_0", com.prinetra.university.component_career.R.layout.career_activity_intent_subject);
      LAYOUT_TAGS.put("layout/career_activity_intent_univ_list_0", com.prinetra.university.component_career.R.layout.career_activity_intent_univ_list);
      LAYOUT_TAGS.put("layout/career_activity_major_detail_0", com.prinetra.university.component_career.R.layout.career_activity_major_detail);
      LAYOUT_TAGS.put("layout/career_activity_my_task_0", com.prinetra.university.component_career.R.layout.career_activity_my_task);
      LAYOUT_TAGS.put("layout/career_activity_plan_0", com.prinetra.university.component_career.R.layout.career_activity_plan);
      LAYOUT_TAGS.put("layout/career_activity_recome_test_0", com.prinetra.university.component_career.R.layout.career_activity_recome_test);
      LAYOUT_TAGS.put("layout/career_activity_share_0", com.prinetra.university.component_career.R.layout.career_activity_share);
      LAYOUT_TAGS.put("layout/career_activity_statistics_by_major_0", com.prinetra.university.component_career.R.layout.career_activity_statistics_by_major);
      LAYOUT_TAGS.put("layout/career_activity_statistics_by_type_0", com.prinetra.university.component_career.R.layout.career_activity_statistics_by_type);
      LAYOUT_TAGS.put("layout/career_activity_subject_0", com.prinetra.university.component_career.R.layout.career_activity_subject);
      LAYOUT_TAGS.put("layout/career_activity_subject_by_data_0", com.prinetra.university.component_career.R.layout.career_activity_subject_by_data);
      LAYOUT_TAGS.put("layout/career_activity_subject_by_major_0", com.prinetra.university.component_career.R.layout.career_activity_subject_by_major);
      LAYOUT_TAGS.put("layout/career_activity_subject_by_major_2_0", com.prinetra.university.component_career.R.layout.career_activity_subject_by_major_2);
      LAYOUT_TAGS.put("layout/career_activity_subject_by_univ_0", com.prinetra.university.component_career.R.layout.career_activity_subject_by_univ);
      LAYOUT_TAGS.put("layout/career_activity_subject_by_univ_2_0", com.prinetra.university.component_career.R.layout.career_activity_subject_by_univ_2);
      LAYOUT_TAGS.put("layout/career_activity_subject_detail_by_major_0", com.prinetra.university.component_career.R.layout.career_activity_subject_detail_by_major);
      LAYOUT_TAGS.put("layout/career_activity_subject_detail_by_univ_0", com.prinetra.university.component_career.R.layout.career_activity_subject_detail_by_univ);
      LAYOUT_TAGS.put("layout/career_activity_task_detail_0", com.prinetra.university.component_career.R.layout.career_activity_task_detail);
      LAYOUT_TAGS.put("layout/career_activity_test_main_0", com.prinetra.university.component_career.R.layout.career_activity_test_main);
      LAYOUT_TAGS.put("layout/career_activity_test_report_main_0", com.prinetra.university.component_career.R.layout.career_activity_test_report_main);
      LAYOUT_TAGS.put("layout/career_activity_video_0", com.prinetra.university.component_career.R.layout.career_activity_video);
      LAYOUT_TAGS.put("layout/career_dialog_major_combine_chooser_0", com.prinetra.university.component_career.R.layout.career_dialog_major_combine_chooser);
      LAYOUT_TAGS.put("layout/career_fragment_form_find_0", com.prinetra.university.component_career.R.layout.career_fragment_form_find);
      LAYOUT_TAGS.put("layout/career_fragment_intent_0", com.prinetra.university.component_career.R.layout.career_fragment_intent);
      LAYOUT_TAGS.put("layout/career_fragment_new_college_0", com.prinetra.university.component_career.R.layout.career_fragment_new_college);
      LAYOUT_TAGS.put("layout/career_fragment_s_x_d_0", com.prinetra.university.component_career.R.layout.career_fragment_s_x_d);
      LAYOUT_TAGS.put("layout/career_fragment_s_y_g_h_0", com.prinetra.university.component_career.R.layout.career_fragment_s_y_g_h);
      LAYOUT_TAGS.put("layout/career_fragment_subject_by_univ_0", com.prinetra.university.component_career.R.layout.career_fragment_subject_by_univ);
      LAYOUT_TAGS.put("layout/career_fragment_tab_0", com.prinetra.university.component_career.R.layout.career_fragment_tab);
      LAYOUT_TAGS.put("layout/career_fragment_test_0", com.prinetra.university.component_career.R.layout.career_fragment_test);
      LAYOUT_TAGS.put("layout/career_fragment_test_list_0", com.prinetra.university.component_career.R.layout.career_fragment_test_list);
      LAYOUT_TAGS.put("layout/career_fragment_test_report_list_0", com.prinetra.university.component_career.R.layout.career_fragment_test_report_list);
      LAYOUT_TAGS.put("layout/career_item_major_0", com.prinetra.university.component_career.R.layout.career_item_major);
      LAYOUT_TAGS.put("layout/career_item_major_2_0", com.prinetra.university.component_career.R.layout.career_item_major_2);
      LAYOUT_TAGS.put("layout/career_item_major_3_0", com.prinetra.university.component_career.R.layout.career_item_major_3);
      LAYOUT_TAGS.put("layout/career_item_major_by_subject_0", com.prinetra.university.component_career.R.layout.career_item_major_by_subject);
      LAYOUT_TAGS.put("layout/career_item_major_combine_0", com.prinetra.university.component_career.R.layout.career_item_major_combine);
      LAYOUT_TAGS.put("layout/career_item_major_of_univ_by_subject_0", com.prinetra.university.component_career.R.layout.career_item_major_of_univ_by_subject);
      LAYOUT_TAGS.put("layout/career_item_more_0", com.prinetra.university.component_career.R.layout.career_item_more);
      LAYOUT_TAGS.put("layout/career_item_statistics_by_collegemajor_0", com.prinetra.university.component_career.R.layout.career_item_statistics_by_collegemajor);
      LAYOUT_TAGS.put("layout/career_item_statistics_by_major_0", com.prinetra.university.component_career.R.layout.career_item_statistics_by_major);
      LAYOUT_TAGS.put("layout/career_item_statistics_by_major_2_0", com.prinetra.university.component_career.R.layout.career_item_statistics_by_major_2);
      LAYOUT_TAGS.put("layout/career_item_statistics_by_majorcombine_0", com.prinetra.university.component_career.R.layout.career_item_statistics_by_majorcombine);
      LAYOUT_TAGS.put("layout/career_item_statistics_by_type_0", com.prinetra.university.component_career.R.layout.career_item_statistics_by_type);
      LAYOUT_TAGS.put("layout/career_item_subject_0", com.prinetra.university.component_career.R.layout.career_item_subject);
      LAYOUT_TAGS.put("layout/career_item_subject_2_0", com.prinetra.university.component_career.R.layout.career_item_subject_2);
      LAYOUT_TAGS.put("layout/career_item_subject_3_0", com.prinetra.university.component_career.R.layout.career_item_subject_3);
      LAYOUT_TAGS.put("layout/career_item_task_0", com.prinetra.university.component_career.R.layout.career_item_task);
      LAYOUT_TAGS.put("layout/career_item_test_0", com.prinetra.university.component_career.R.layout.career_item_test);
      LAYOUT_TAGS.put("layout/career_item_test_report_0", com.prinetra.university.component_career.R.layout.career_item_test_report);
      LAYOUT_TAGS.put("layout/career_item_univ_0", com.prinetra.university.component_career.R.layout.career_item_univ);
      LAYOUT_TAGS.put("layout/career_item_univ_2_0", com.prinetra.university.component_career.R.layout.career_item_univ_2);
      LAYOUT_TAGS.put("layout/career_item_univ_3_0", com.prinetra.university.component_career.R.layout.career_item_univ_3);
      LAYOUT_TAGS.put("layout/career_item_univ_intent_0", com.prinetra.university.component_career.R.layout.career_item_univ_intent);
      LAYOUT_TAGS.put("layout/career_item_univ_subject_0", com.prinetra.university.component_career.R.layout.career_item_univ_subject);
      LAYOUT_TAGS.put("layout/career_layout_dxk_0", com.prinetra.university.component_career.R.layout.career_layout_dxk);
      LAYOUT_TAGS.put("layout/career_layout_mbyx_0", com.prinetra.university.component_career.R.layout.career_layout_mbyx);
      LAYOUT_TAGS.put("layout/career_layout_mysubject_0", com.prinetra.university.component_career.R.layout.career_layout_mysubject);
      LAYOUT_TAGS.put("layout/career_layout_subject_choose_1of2_2of4_0", com.prinetra.university.component_career.R.layout.career_layout_subject_choose_1of2_2of4);
      LAYOUT_TAGS.put("layout/career_layout_subject_choose_3of6_0", com.prinetra.university.component_career.R.layout.career_layout_subject_choose_3of6);
      LAYOUT_TAGS.put("layout/career_layout_subject_choose_3of7_0", com.prinetra.university.component_career.R.layout.career_layout_subject_choose_3of7);
      LAYOUT_TAGS.put("layout/career_layout_sybk_0", com.prinetra.university.component_career.R.layout.career_layout_sybk);
      LAYOUT_TAGS.put("layout/career_layout_sysj_0", com.prinetra.university.component_career.R.layout.career_layout_sysj);
      LAYOUT_TAGS.put("layout/career_layout_tjcp_0", com.prinetra.university.component_career.R.layout.career_layout_tjcp);
      LAYOUT_TAGS.put("layout/career_layout_tjyx_0", com.prinetra.university.component_career.R.layout.career_layout_tjyx);
      LAYOUT_TAGS.put("layout/career_layout_video_or_article_0", com.prinetra.university.component_career.R.layout.career_layout_video_or_article);
      LAYOUT_TAGS.put("layout/career_layout_xkfa_0", com.prinetra.university.component_career.R.layout.career_layout_xkfa);
      // This is the last entry. A new layout needs a line here as well as one in LAYOUT_IDS and a
      // case in the factory method for its group.
      LAYOUT_TAGS.put("layout/career_temp_0", com.prinetra.university.component_career.R.layout.career_temp);
    }
  }
}
