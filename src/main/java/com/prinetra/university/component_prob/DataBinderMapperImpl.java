/*
 * Resolves layout resource ids of this module to generated bindings and answers the tag and
 * property-name lookups for it. An id is first narrowed to a local code through layoutCodes.
 * getDataBinder switches on that code, demands that the root view carry exactly the tag string
 * written in the case, and only then constructs the binding. getLayoutId reverses the
 * tag-to-layout step through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup; both tables are static and filled once when their holder class first loads. The
 * array overload of getDataBinder builds no binding, and collectDependencies returns six newly
 * created mappers on each call.
 */
package com.prinetra.university.component_prob;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_prob.databinding.ActivitySearchBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbActivityTestBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbResultBinding;
import com.prinetra.university.component_prob.databinding.ProbMajorRowBinding;
import com.prinetra.university.component_prob.databinding.SchoolProbItemBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbFragmentChartBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbFragmentMajorBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbGroupActivityMajorBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbGroupActivityMajorDetailBindingImpl;
import com.prinetra.university.component_prob.databinding.GroupItemMajorBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbMajorDetailTitleBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbGroupItemMajorDetailTitleBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbItemMainGuessLikeBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbSchoolHistoryItemBinding;
import com.prinetra.university.component_prob.databinding.RecentCleanBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbSpecialMajorDetailBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorRecomeBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbVipShengxueDialogBindingImpl;
import com.prinetra.university.component_prob.databinding.ActivityMainChooseUnivBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbActivityMainBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbActivitySpringDetailBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbFragmentSearchChooseResultSpringBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbHotRandBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbPlanItemBinding;
import com.prinetra.university.component_prob.databinding.ProbUnivItemSearchChooseSpringBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the twenty-six prob_ layouts to their generated binding classes. A registered layout with a
 * missing or mismatched tag throws; everything else yields null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run 1 to 26 in the same order as the imports and the layoutCodes entries. They must stay
   * distinct and above zero, because 0 is what layoutCodes.get returns for an id it does not hold.
   */
  private static final int LAYOUT_PROBACTIVITYMAIN = 1;

  private static final int LAYOUT_PROBACTIVITYTEST = 2;

  private static final int LAYOUT_PROBCOMMONACTIVITYDETAIL = 3;

  private static final int LAYOUT_PROBCOMMONITEMMAJORDETAIL = 4;

  private static final int LAYOUT_PROBCOMMONITEMUNIV = 5;

  private static final int LAYOUT_PROBFRAGMENTCHART = 6;

  private static final int LAYOUT_PROBFRAGMENTMAJOR = 7;

  private static final int LAYOUT_PROBGROUPACTIVITYMAJOR = 8;

  private static final int LAYOUT_PROBGROUPACTIVITYMAJORDETAIL = 9;

  private static final int LAYOUT_PROBGROUPITEMMAJOR = 10;

  private static final int LAYOUT_PROBGROUPITEMMAJORDETAIL = 11;

  private static final int LAYOUT_PROBGROUPITEMMAJORDETAILTITLE = 12;

  private static final int LAYOUT_PROBITEMMAINGUESSLIKE = 13;

  /**
   * prob_item_search_history (14) and prob_search_fragment_history (15) are distinct layouts with
   * distinct tags and bindings. Their similar names make them easy to swap when editing a case.
   */
  private static final int LAYOUT_PROBITEMSEARCHHISTORY = 14;

  private static final int LAYOUT_PROBSEARCHFRAGMENTHISTORY = 15;

  private static final int LAYOUT_PROBSPECIALACTIVITYMAJORDETAIL = 16;

  private static final int LAYOUT_PROBSPECIALITEMMAJOR = 17;

  private static final int LAYOUT_PROBSPECIALITEMMAJORRECOME = 18;

  private static final int LAYOUT_PROBVIPSHENGXUEDIALOG = 19;

  private static final int LAYOUT_PROBACTIVITYMAINCHOOSEUNIV = 20;

  private static final int LAYOUT_PROBACTIVITYMAINSPRING = 21;

  private static final int LAYOUT_PROBACTIVITYSPRINGDETAIL = 22;

  private static final int LAYOUT_PROBFRAGMENTSEARCHCHOOSERESULTSPRING = 23;

  private static final int LAYOUT_PROBFRAGMENTSEARCHHOT = 24;

  private static final int LAYOUT_PROBITEMMAJORSPRING = 25;

  /**
   * Highest code. A new layout would take 27 and need its own case, a layoutCodes entry and a tag
   * entry.
   */
  private static final int LAYOUT_PROBUNIVITEMSEARCHCHOOSESPRING = 26;

  /**
   * The initial capacity matches the twenty-six entries put below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(26);

  static {
    // Each R.layout id gets one code. A repeated id would keep only its last code, and a code with
    // no case in getDataBinder would make its layout fall out of the switch as null.
    layoutCodes.put(R.layout.prob_activity_main, LAYOUT_PROBACTIVITYMAIN);
    layoutCodes.put(R.layout.prob_activity_test, LAYOUT_PROBACTIVITYTEST);
    layoutCodes.put(R.layout.prob_common_activity_detail, LAYOUT_PROBCOMMONACTIVITYDETAIL);
    layoutCodes.put(R.layout.prob_common_item_major_detail, LAYOUT_PROBCOMMONITEMMAJORDETAIL);
    layoutCodes.put(R.layout.prob_common_item_univ, LAYOUT_PROBCOMMONITEMUNIV);
    layoutCodes.put(R.layout.prob_fragment_chart, LAYOUT_PROBFRAGMENTCHART);
    layoutCodes.put(R.layout.prob_fragment_major, LAYOUT_PROBFRAGMENTMAJOR);
    layoutCodes.put(R.layout.prob_group_activity_major, LAYOUT_PROBGROUPACTIVITYMAJOR);
    layoutCodes.put(R.layout.prob_group_activity_major_detail, LAYOUT_PROBGROUPACTIVITYMAJORDETAIL);
    layoutCodes.put(R.layout.prob_group_item_major, LAYOUT_PROBGROUPITEMMAJOR);
    layoutCodes.put(R.layout.prob_group_item_major_detail, LAYOUT_PROBGROUPITEMMAJORDETAIL);
    layoutCodes.put(R.layout.prob_group_item_major_detail_title, LAYOUT_PROBGROUPITEMMAJORDETAILTITLE);
    layoutCodes.put(R.layout.prob_item_main_guess_like, LAYOUT_PROBITEMMAINGUESSLIKE);
    layoutCodes.put(R.layout.prob_item_search_history, LAYOUT_PROBITEMSEARCHHISTORY);
    layoutCodes.put(R.layout.prob_search_fragment_history, LAYOUT_PROBSEARCHFRAGMENTHISTORY);
    layoutCodes.put(R.layout.prob_special_activity_major_detail, LAYOUT_PROBSPECIALACTIVITYMAJORDETAIL);
    layoutCodes.put(R.layout.prob_special_item_major, LAYOUT_PROBSPECIALITEMMAJOR);
    layoutCodes.put(R.layout.prob_special_item_major_recome, LAYOUT_PROBSPECIALITEMMAJORRECOME);
    layoutCodes.put(R.layout.prob_vip_shengxue_dialog, LAYOUT_PROBVIPSHENGXUEDIALOG);
    layoutCodes.put(R.layout.prob_activity_main_choose_univ, LAYOUT_PROBACTIVITYMAINCHOOSEUNIV);
    layoutCodes.put(R.layout.prob_activity_main_spring, LAYOUT_PROBACTIVITYMAINSPRING);
    layoutCodes.put(R.layout.prob_activity_spring_detail, LAYOUT_PROBACTIVITYSPRINGDETAIL);
    layoutCodes.put(R.layout.prob_fragment_search_choose_result_spring, LAYOUT_PROBFRAGMENTSEARCHCHOOSERESULTSPRING);
    layoutCodes.put(R.layout.prob_fragment_search_hot, LAYOUT_PROBFRAGMENTSEARCHHOT);
    layoutCodes.put(R.layout.prob_item_major_spring, LAYOUT_PROBITEMMAJORSPRING);
    // This is the last of the twenty-six puts. SparseIntArray keeps its keys sorted, so the order
    // of these lines does not affect lookups.
    layoutCodes.put(R.layout.prob_univ_item_search_choose_spring, LAYOUT_PROBUNIVITEMSEARCHCHOOSESPRING);
  }

  /**
   * Returns a new binding for one root view inflated from layoutId, or null when layoutId is not
   * among the twenty-six.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from layoutCodes yields 0. Example: R.layout.prob_fragment_chart yields 6 and
    // reaches the LAYOUT_PROBFRAGMENTCHART case. An id from another module yields 0, and the
    // method returns null without reading the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never inspected.
      final Object tag = view.getTag();
      // Checked once before the switch, so a view without a tag throws RuntimeException whichever
      // of the twenty-six layouts it came from, rather than the case's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Codes 1 to 26 each have a case, and every case returns or throws. The switch is therefore
      // never left normally, and the final null is reached only for unregistered ids.
      switch(localizedLayoutId) {
        // prob_activity_main is served by ActivitySearchBindingImpl. Class names in this switch
        // often differ from layout names, so match cases by the tag string.
        case  LAYOUT_PROBACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String never matches. Trace:
          // code 1 with tag "layout/prob_activity_main_0" returns a new ActivitySearchBindingImpl,
          // while "layout/prob_activity_main_spring_0" arriving on the same code throws.
          if ("layout/prob_activity_main_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          // The message names the layout for this code and appends the received tag by
          // concatenation, so a tag that is not a String is shown through its toString.
          throw new IllegalArgumentException("The tag for prob_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBACTIVITYTEST: {
          if ("layout/prob_activity_test_0".equals(tag)) {
            return new ProbActivityTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_activity_test is invalid. Received: " + tag);
        }
        // prob_common_activity_detail is served by ProbResultBinding, constructed directly with no
        // Impl class.
        case  LAYOUT_PROBCOMMONACTIVITYDETAIL: {
          if ("layout/prob_common_activity_detail_0".equals(tag)) {
            return new ProbResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_common_activity_detail is invalid. Received: " + tag);
        }
        // prob_common_item_major_detail is served by ProbMajorRowBinding, also constructed
        // directly.
        case  LAYOUT_PROBCOMMONITEMMAJORDETAIL: {
          if ("layout/prob_common_item_major_detail_0".equals(tag)) {
            return new ProbMajorRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_common_item_major_detail is invalid. Received: " + tag);
        }
        // prob_common_item_univ is served by SchoolProbItemBindingImpl.
        case  LAYOUT_PROBCOMMONITEMUNIV: {
          if ("layout/prob_common_item_univ_0".equals(tag)) {
            return new SchoolProbItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_common_item_univ is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBFRAGMENTCHART: {
          if ("layout/prob_fragment_chart_0".equals(tag)) {
            return new ProbFragmentChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBFRAGMENTMAJOR: {
          if ("layout/prob_fragment_major_0".equals(tag)) {
            return new ProbFragmentMajorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_fragment_major is invalid. Received: " + tag);
        }
        // prob_group_activity_major (8) and prob_group_activity_major_detail (9) differ only by
        // _detail. Exact equals keeps each tag to its own case.
        case  LAYOUT_PROBGROUPACTIVITYMAJOR: {
          if ("layout/prob_group_activity_major_0".equals(tag)) {
            return new ProbGroupActivityMajorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_group_activity_major is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBGROUPACTIVITYMAJORDETAIL: {
          if ("layout/prob_group_activity_major_detail_0".equals(tag)) {
            return new ProbGroupActivityMajorDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_group_activity_major_detail is invalid. Received: " + tag);
        }
        // prob_group_item_major is served by GroupItemMajorBindingImpl, which lacks the Prob
        // prefix that most classes in this switch carry.
        case  LAYOUT_PROBGROUPITEMMAJOR: {
          if ("layout/prob_group_item_major_0".equals(tag)) {
            return new GroupItemMajorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_group_item_major is invalid. Received: " + tag);
        }
        // prob_group_item_major_detail (code 11) builds ProbMajorDetailTitleBindingImpl, while
        // prob_group_item_major_detail_title (code 12) in the next case builds
        // ProbGroupItemMajorDetailTitleBindingImpl. The tags differ only by _title, and equals
        // requires the whole string, so neither tag matches the other's case.
        case  LAYOUT_PROBGROUPITEMMAJORDETAIL: {
          if ("layout/prob_group_item_major_detail_0".equals(tag)) {
            return new ProbMajorDetailTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_group_item_major_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBGROUPITEMMAJORDETAILTITLE: {
          if ("layout/prob_group_item_major_detail_title_0".equals(tag)) {
            return new ProbGroupItemMajorDetailTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_group_item_major_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBITEMMAINGUESSLIKE: {
          if ("layout/prob_item_main_guess_like_0".equals(tag)) {
            return new ProbItemMainGuessLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_item_main_guess_like is invalid. Received: " + tag);
        }
        // prob_item_search_history is served by ProbSchoolHistoryItemBinding, constructed
        // directly.
        case  LAYOUT_PROBITEMSEARCHHISTORY: {
          if ("layout/prob_item_search_history_0".equals(tag)) {
            return new ProbSchoolHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_item_search_history is invalid. Received: " + tag);
        }
        // prob_search_fragment_history is served by RecentCleanBindingImpl.
        case  LAYOUT_PROBSEARCHFRAGMENTHISTORY: {
          if ("layout/prob_search_fragment_history_0".equals(tag)) {
            return new RecentCleanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_search_fragment_history is invalid. Received: " + tag);
        }
        // prob_special_activity_major_detail is served by ProbSpecialMajorDetailBindingImpl, whose
        // name drops the activity part.
        case  LAYOUT_PROBSPECIALACTIVITYMAJORDETAIL: {
          if ("layout/prob_special_activity_major_detail_0".equals(tag)) {
            return new ProbSpecialMajorDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_special_activity_major_detail is invalid. Received: " + tag);
        }
        // prob_special_item_major (17) and its _recome variant (18) each accept only their own
        // full tag. They build ProbSpecialItemMajorBindingImpl and
        // ProbSpecialItemMajorRecomeBindingImpl respectively.
        case  LAYOUT_PROBSPECIALITEMMAJOR: {
          if ("layout/prob_special_item_major_0".equals(tag)) {
            return new ProbSpecialItemMajorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_special_item_major is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBSPECIALITEMMAJORRECOME: {
          if ("layout/prob_special_item_major_recome_0".equals(tag)) {
            return new ProbSpecialItemMajorRecomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_special_item_major_recome is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBVIPSHENGXUEDIALOG: {
          if ("layout/prob_vip_shengxue_dialog_0".equals(tag)) {
            return new ProbVipShengxueDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_vip_shengxue_dialog is invalid. Received: " + tag);
        }
        // prob_activity_main_choose_univ (code 20) shares a prefix with prob_activity_main (code
        // 1), but each case compares the full tag. So "layout/prob_activity_main_0" arriving with
        // code 20 throws.
        case  LAYOUT_PROBACTIVITYMAINCHOOSEUNIV: {
          if ("layout/prob_activity_main_choose_univ_0".equals(tag)) {
            return new ActivityMainChooseUnivBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_activity_main_choose_univ is invalid. Received: " + tag);
        }
        // prob_activity_main_spring is served by ProbActivityMainBindingImpl, not by the class
        // that code 1 uses for prob_activity_main.
        case  LAYOUT_PROBACTIVITYMAINSPRING: {
          if ("layout/prob_activity_main_spring_0".equals(tag)) {
            return new ProbActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_activity_main_spring is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBACTIVITYSPRINGDETAIL: {
          if ("layout/prob_activity_spring_detail_0".equals(tag)) {
            return new ProbActivitySpringDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_activity_spring_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PROBFRAGMENTSEARCHCHOOSERESULTSPRING: {
          if ("layout/prob_fragment_search_choose_result_spring_0".equals(tag)) {
            return new ProbFragmentSearchChooseResultSpringBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_fragment_search_choose_result_spring is invalid. Received: " + tag);
        }
        // prob_fragment_search_hot is served by ProbHotRandBindingImpl.
        case  LAYOUT_PROBFRAGMENTSEARCHHOT: {
          if ("layout/prob_fragment_search_hot_0".equals(tag)) {
            return new ProbHotRandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_fragment_search_hot is invalid. Received: " + tag);
        }
        // prob_item_major_spring is served by ProbPlanItemBinding, constructed directly.
        case  LAYOUT_PROBITEMMAJORSPRING: {
          if ("layout/prob_item_major_spring_0".equals(tag)) {
            return new ProbPlanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_item_major_spring is invalid. Received: " + tag);
        }
        // prob_univ_item_search_choose_spring (26) and prob_fragment_search_choose_result_spring
        // (23) share most of their names, yet each case accepts only its own full tag.
        case  LAYOUT_PROBUNIVITEMSEARCHCHOOSESPRING: {
          if ("layout/prob_univ_item_search_choose_spring_0".equals(tag)) {
            return new ProbUnivItemSearchChooseSpringBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prob_univ_item_search_choose_spring is invalid. Received: " + tag);
        }
      }
    }
    // On this path nothing has been read from view, and layoutCodes.get gave 0.
    return null;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array returns null, and a
   * registered layout whose first view has no tag throws. Every other path returns null, so no
   * binding is built here for any of the twenty-six layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag, or any string not put in InnerLayoutIdLookup, gives 0. Example:
   * "layout/prob_fragment_major_0" gives R.layout.prob_fragment_major.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so null is tested before unboxing; unboxing a missing value would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name, or to null for any id other than 0 to 33, because
   * SparseArray.get returns null for a missing key. Example: 21 gives "kqName".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call creates a new list and six new mapper instances in the order below. The list
   * capacity of 6 matches the six adds, and nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  // Binding property ids mapped to their property names.
  private static class InnerBrLookup {
    /**
     * Thirty-four ids, 0 to 33, fill a SparseArray created with capacity 35.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // The same 34 pairs appear in both other mappers shown. An id changed or added here alone
      // would name a different property depending on which mapper is asked.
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
      sKeys.put(33, "position");
    }
  }

  // Layout tags mapped to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Holds twenty-six entries, one per layoutCodes key, keyed by the same literal strings the
     * switch cases compare against. A tag edited here must also be edited in its case, or
     * getLayoutId and getDataBinder would disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is the layout name between "layout/" and "_0", and only this exact form is found,
      // so "layout/prob_activity_main" without _0 gives 0.
      sKeys.put("layout/prob_activity_main_0", R.layout.prob_activity_main);
      sKeys.put("layout/prob_activity_test_0", R.layout.prob_activity_test);
      sKeys.put("layout/prob_common_activity_detail_0", R.layout.prob_common_activity_detail);
      sKeys.put("layout/prob_common_item_major_detail_0", R.layout.prob_common_item_major_detail);
      sKeys.put("layout/prob_common_item_univ_0", R.layout.prob_common_item_univ);
      sKeys.put("layout/prob_fragment_chart_0", R.layout.prob_fragment_chart);
      sKeys.put("layout/prob_fragment_major_0", R.layout.prob_fragment_major);
      sKeys.put("layout/prob_group_activity_major_0", R.layout.prob_group_activity_major);
      sKeys.put("layout/prob_group_activity_major_detail_0", R.layout.prob_group_activity_major_detail);
      sKeys.put("layout/prob_group_item_major_0", R.layout.prob_group_item_major);
      sKeys.put("layout/prob_group_item_major_detail_0", R.layout.prob_group_item_major_detail);
      sKeys.put("layout/prob_group_item_major_detail_title_0", R.layout.prob_group_item_major_detail_title);
      sKeys.put("layout/prob_item_main_guess_like_0", R.layout.prob_item_main_guess_like);
      sKeys.put("layout/prob_item_search_history_0", R.layout.prob_item_search_history);
      sKeys.put("layout/prob_search_fragment_history_0", R.layout.prob_search_fragment_history);
      sKeys.put("layout/prob_special_activity_major_detail_0", R.layout.prob_special_activity_major_detail);
      sKeys.put("layout/prob_special_item_major_0", R.layout.prob_special_item_major);
      sKeys.put("layout/prob_special_item_major_recome_0", R.layout.prob_special_item_major_recome);
      sKeys.put("layout/prob_vip_shengxue_dialog_0", R.layout.prob_vip_shengxue_dialog);
      sKeys.put("layout/prob_activity_main_choose_univ_0", R.layout.prob_activity_main_choose_univ);
      sKeys.put("layout/prob_activity_main_spring_0", R.layout.prob_activity_main_spring);
      sKeys.put("layout/prob_activity_spring_detail_0", R.layout.prob_activity_spring_detail);
      sKeys.put("layout/prob_fragment_search_choose_result_spring_0", R.layout.prob_fragment_search_choose_result_spring);
      sKeys.put("layout/prob_fragment_search_hot_0", R.layout.prob_fragment_search_hot);
      sKeys.put("layout/prob_item_major_spring_0", R.layout.prob_item_major_spring);
      // This is the last entry. Together with the puts above it covers all twenty-six codes, so
      // every layout getDataBinder accepts also has a tag that getLayoutId resolves.
      sKeys.put("layout/prob_univ_item_search_choose_spring_0", R.layout.prob_univ_item_search_choose_spring);
    }
  }
}
