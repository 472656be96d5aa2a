/*
 * Answers the data binding library's questions for the component_raise layouts: which binding
 * class to build for a layout id and view, and which layout id a root tag names. Two tables,
 * filled once in the static block, drive it. LAYOUT_IDS turns a layout resource id into a local
 * number from 1 to 33 that picks a switch case, and TAG_TO_LAYOUT turns a tag back into the
 * resource id. Layouts from other modules are left to the mappers listed by collectDependencies.
 * Every layout of this module must appear in both tables and in the switch.
 */
package com.prinetra.university.component_raise;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of component_raise (score raise).
 * Maps each bound layout of this package to its binding class, checking the root tag
 * "layout/<name>_0" that the processed layout carries; any other layout id answers null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id; the value is only a case label for getDataBinder. SparseIntArray.get
   * answers 0 for a missing key, which is why the numbering starts at 1.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray();

  /**
   * The inverse lookup for getLayoutId, keyed by the tag string a processed layout's root carries;
   * it needs one entry per layout in LAYOUT_IDS.
   */
  private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

  static {
    // The numbers follow the alphabetical order of the layout names. A new layout can take any
    // unused positive number, as long as its case uses the same one.
    LAYOUT_IDS.put(R.layout.raise_activity_exercise, 1);
    LAYOUT_IDS.put(R.layout.raise_activity_home, 2);
    LAYOUT_IDS.put(R.layout.raise_activity_knowledge_filter, 3);
    LAYOUT_IDS.put(R.layout.raise_activity_my_wrong, 4);
    LAYOUT_IDS.put(R.layout.raise_activity_old, 5);
    LAYOUT_IDS.put(R.layout.raise_activity_practice_brush_report, 6);
    LAYOUT_IDS.put(R.layout.raise_activity_practice_report, 7);
    LAYOUT_IDS.put(R.layout.raise_activity_record, 8);
    LAYOUT_IDS.put(R.layout.raise_activity_share, 9);
    LAYOUT_IDS.put(R.layout.raise_activity_top_teacher_course_list, 10);
    LAYOUT_IDS.put(R.layout.raise_activity_wrong, 11);
    LAYOUT_IDS.put(R.layout.raise_activity_wrong_list, 12);
    LAYOUT_IDS.put(R.layout.raise_dialog_more_operate, 13);
    LAYOUT_IDS.put(R.layout.raise_fragment_knowledge_point, 14);
    LAYOUT_IDS.put(R.layout.raise_fragment_practice_record, 15);
    LAYOUT_IDS.put(R.layout.raise_fragment_top_teacher_course_list, 16);
    LAYOUT_IDS.put(R.layout.raise_fragment_video_record, 17);
    LAYOUT_IDS.put(R.layout.raise_item_degree_stat, 18);
    LAYOUT_IDS.put(R.layout.raise_item_expansive, 19);
    LAYOUT_IDS.put(R.layout.raise_item_filter_book, 20);
    LAYOUT_IDS.put(R.layout.raise_item_filter_left, 21);
    LAYOUT_IDS.put(R.layout.raise_item_filter_right, 22);
    LAYOUT_IDS.put(R.layout.raise_item_guess_recome, 23);
    LAYOUT_IDS.put(R.layout.raise_item_mark, 24);
    LAYOUT_IDS.put(R.layout.raise_item_my_wrong, 25);
    LAYOUT_IDS.put(R.layout.raise_item_old, 26);
    LAYOUT_IDS.put(R.layout.raise_item_practice_check, 27);
    LAYOUT_IDS.put(R.layout.raise_item_practice_record, 28);
    LAYOUT_IDS.put(R.layout.raise_item_recome, 29);
    LAYOUT_IDS.put(R.layout.raise_item_single_check, 30);
    LAYOUT_IDS.put(R.layout.raise_item_wrong_detail, 31);
    LAYOUT_IDS.put(R.layout.raise_layout_filter, 32);
    LAYOUT_IDS.put(R.layout.raise_layout_star_list, 33);
    // Each tag is "layout/" plus the layout name plus "_0". getDataBinder compares against the
    // same strings, so the two must match exactly.
    TAG_TO_LAYOUT.put("layout/raise_activity_exercise_0", R.layout.raise_activity_exercise);
    TAG_TO_LAYOUT.put("layout/raise_activity_home_0", R.layout.raise_activity_home);
    TAG_TO_LAYOUT.put("layout/raise_activity_knowledge_filter_0", R.layout.raise_activity_knowledge_filter);
    TAG_TO_LAYOUT.put("layout/raise_activity_my_wrong_0", R.layout.raise_activity_my_wrong);
    TAG_TO_LAYOUT.put("layout/raise_activity_old_0", R.layout.raise_activity_old);
    TAG_TO_LAYOUT.put("layout/raise_activity_practice_brush_report_0", R.layout.raise_activity_practice_brush_report);
    TAG_TO_LAYOUT.put("layout/raise_activity_practice_report_0", R.layout.raise_activity_practice_report);
    TAG_TO_LAYOUT.put("layout/raise_activity_record_0", R.layout.raise_activity_record);
    TAG_TO_LAYOUT.put("layout/raise_activity_share_0", R.layout.raise_activity_share);
    TAG_TO_LAYOUT.put("layout/raise_activity_top_teacher_course_list_0", R.layout.raise_activity_top_teacher_course_list);
    TAG_TO_LAYOUT.put("layout/raise_activity_wrong_0", R.layout.raise_activity_wrong);
    TAG_TO_LAYOUT.put("layout/raise_activity_wrong_list_0", R.layout.raise_activity_wrong_list);
    TAG_TO_LAYOUT.put("layout/raise_dialog_more_operate_0", R.layout.raise_dialog_more_operate);
    TAG_TO_LAYOUT.put("layout/raise_fragment_knowledge_point_0", R.layout.raise_fragment_knowledge_point);
    TAG_TO_LAYOUT.put("layout/raise_fragment_practice_record_0", R.layout.raise_fragment_practice_record);
    TAG_TO_LAYOUT.put("layout/raise_fragment_top_teacher_course_list_0", R.layout.raise_fragment_top_teacher_course_list);
    TAG_TO_LAYOUT.put("layout/raise_fragment_video_record_0", R.layout.raise_fragment_video_record);
    TAG_TO_LAYOUT.put("layout/raise_item_degree_stat_0", R.layout.raise_item_degree_stat);
    TAG_TO_LAYOUT.put("layout/raise_item_expansive_0", R.layout.raise_item_expansive);
    TAG_TO_LAYOUT.put("layout/raise_item_filter_book_0", R.layout.raise_item_filter_book);
    TAG_TO_LAYOUT.put("layout/raise_item_filter_left_0", R.layout.raise_item_filter_left);
    TAG_TO_LAYOUT.put("layout/raise_item_filter_right_0", R.layout.raise_item_filter_right);
    TAG_TO_LAYOUT.put("layout/raise_item_guess_recome_0", R.layout.raise_item_guess_recome);
    TAG_TO_LAYOUT.put("layout/raise_item_mark_0", R.layout.raise_item_mark);
    TAG_TO_LAYOUT.put("layout/raise_item_my_wrong_0", R.layout.raise_item_my_wrong);
    TAG_TO_LAYOUT.put("layout/raise_item_old_0", R.layout.raise_item_old);
    TAG_TO_LAYOUT.put("layout/raise_item_practice_check_0", R.layout.raise_item_practice_check);
    TAG_TO_LAYOUT.put("layout/raise_item_practice_record_0", R.layout.raise_item_practice_record);
    TAG_TO_LAYOUT.put("layout/raise_item_recome_0", R.layout.raise_item_recome);
    TAG_TO_LAYOUT.put("layout/raise_item_single_check_0", R.layout.raise_item_single_check);
    TAG_TO_LAYOUT.put("layout/raise_item_wrong_detail_0", R.layout.raise_item_wrong_detail);
    TAG_TO_LAYOUT.put("layout/raise_layout_filter_0", R.layout.raise_layout_filter);
    TAG_TO_LAYOUT.put("layout/raise_layout_star_list_0", R.layout.raise_layout_star_list);
  }

  /**
   * Called with the inflated root and the layout id. The result is a binding, null for a layout
   * not in this module, or an exception for a root whose tag does not fit.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.raise_item_mark gives 24, case 24 checks the tag
    // "layout/raise_item_mark_0", and MarkBindingImpl is built. A layout id from another module
    // gives 0 here.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId <= 0) {
      // Returning null instead of throwing lets the library go on to the dependency mappers for
      // layouts this module does not own.
      return null;
    }
    // The tag is read only after the layout is known to belong to this module, so foreign layouts
    // never need a tag here.
    Object tag = view.getTag();
    // A root of a layout this module owns cannot be matched without a tag, so it fails loudly.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The case number alone picks the class, and the class names do not always follow the layout
    // names, so check this switch rather than the name when tracing a layout to its binding.
    switch (localizedLayoutId) {
      case 1:
        // Any other tag for this layout throws IllegalArgumentException; there is no fallback to
        // another class.
        if ("layout/raise_activity_exercise_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ActivityExerciseBindingImpl(bindingComponent, view);
        }
        // The message names the layout and the tag actually found, which is the first thing to
        // check when this throws.
        throw new IllegalArgumentException("The tag for raise_activity_exercise is invalid. Received: " + tag);
      case 2:
        if ("layout/raise_activity_home_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.RaiseActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_home is invalid. Received: " + tag);
      case 3:
        if ("layout/raise_activity_knowledge_filter_0".equals(tag)) {
          // Here and in case 4 the class name differs from the layout name:
          // raise_activity_knowledge_filter builds RaiseTitleFragmentBinding, and
          // raise_activity_my_wrong builds RaiseMyWrongWithTitleBinding.
          return new com.prinetra.university.component_raise.binding.RaiseTitleFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_knowledge_filter is invalid. Received: " + tag);
      case 4:
        if ("layout/raise_activity_my_wrong_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.RaiseMyWrongWithTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_my_wrong is invalid. Received: " + tag);
      case 5:
        if ("layout/raise_activity_old_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ActivityOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_old is invalid. Received: " + tag);
      case 6:
        if ("layout/raise_activity_practice_brush_report_0".equals(tag)) {
          // The two report layouts map to PracticeBinding (brush report, case 6) and
          // PracticeReportDetailBinding (case 7); keep them apart when changing either.
          return new com.prinetra.university.component_raise.binding.PracticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_practice_brush_report is invalid. Received: " + tag);
      case 7:
        if ("layout/raise_activity_practice_report_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.PracticeReportDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_practice_report is invalid. Received: " + tag);
      case 8:
        if ("layout/raise_activity_record_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.RecordActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_record is invalid. Received: " + tag);
      case 9:
        if ("layout/raise_activity_share_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ShareActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_share is invalid. Received: " + tag);
      case 10:
        if ("layout/raise_activity_top_teacher_course_list_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.TopTeacherCourseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_top_teacher_course_list is invalid. Received: " + tag);
      case 11:
        if ("layout/raise_activity_wrong_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.WrongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_wrong is invalid. Received: " + tag);
      case 12:
        if ("layout/raise_activity_wrong_list_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ActivityWrongListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_wrong_list is invalid. Received: " + tag);
      case 13:
        if ("layout/raise_dialog_more_operate_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.DialogMoreOperateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_dialog_more_operate is invalid. Received: " + tag);
      case 14:
        if ("layout/raise_fragment_knowledge_point_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.FragmentKnowledgePointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_fragment_knowledge_point is invalid. Received: " + tag);
      case 15:
        if ("layout/raise_fragment_practice_record_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.RaiseFragmentPracticeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_fragment_practice_record is invalid. Received: " + tag);
      case 16:
        if ("layout/raise_fragment_top_teacher_course_list_0".equals(tag)) {
          // The fragment course list builds RaiseVideoListFilterBinding, unlike its activity twin
          // in case 10, and case 17 builds RaiseVideoRecordImplBinding.
          return new com.prinetra.university.component_raise.binding.RaiseVideoListFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_fragment_top_teacher_course_list is invalid. Received: " + tag);
      case 17:
        if ("layout/raise_fragment_video_record_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.RaiseVideoRecordImplBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_fragment_video_record is invalid. Received: " + tag);
      case 18:
        if ("layout/raise_item_degree_stat_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ItemDegreeStatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_degree_stat is invalid. Received: " + tag);
      case 19:
        if ("layout/raise_item_expansive_0".equals(tag)) {
          // raise_item_expansive builds ItemSelectBinding, while raise_item_filter_right in case
          // 22 builds ExpansiveItemBindingImpl. The names cross, so go by the case number.
          return new com.prinetra.university.component_raise.binding.ItemSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_expansive is invalid. Received: " + tag);
      case 20:
        if ("layout/raise_item_filter_book_0".equals(tag)) {
          // raise_item_filter_book is bound by SingleTextBindingImpl.
          return new com.prinetra.university.component_raise.binding.SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_filter_book is invalid. Received: " + tag);
      case 21:
        if ("layout/raise_item_filter_left_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.FilterLeftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_filter_left is invalid. Received: " + tag);
      case 22:
        if ("layout/raise_item_filter_right_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ExpansiveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_filter_right is invalid. Received: " + tag);
      case 23:
        if ("layout/raise_item_guess_recome_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.GuessRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_guess_recome is invalid. Received: " + tag);
      case 24:
        if ("layout/raise_item_mark_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.MarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_mark is invalid. Received: " + tag);
      case 25:
        if ("layout/raise_item_my_wrong_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ItemMyWrongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_my_wrong is invalid. Received: " + tag);
      case 26:
        if ("layout/raise_item_old_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ItemOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_old is invalid. Received: " + tag);
      case 27:
        if ("layout/raise_item_practice_check_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ItemPracticeCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_practice_check is invalid. Received: " + tag);
      case 28:
        if ("layout/raise_item_practice_record_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.RaiseItemPracticeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_practice_record is invalid. Received: " + tag);
      case 29:
        if ("layout/raise_item_recome_0".equals(tag)) {
          // raise_item_recome builds RaiseItemKnowledgeBinding, while raise_item_guess_recome in
          // case 23 builds GuessRecommendBindingImpl.
          return new com.prinetra.university.component_raise.binding.RaiseItemKnowledgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_recome is invalid. Received: " + tag);
      case 30:
        if ("layout/raise_item_single_check_0".equals(tag)) {
          // raise_item_single_check builds RaiseSingleCheckDegreeBinding.
          return new com.prinetra.university.component_raise.binding.RaiseSingleCheckDegreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_single_check is invalid. Received: " + tag);
      case 31:
        if ("layout/raise_item_wrong_detail_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.ItemWrongDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_wrong_detail is invalid. Received: " + tag);
      case 32:
        if ("layout/raise_layout_filter_0".equals(tag)) {
          // raise_layout_filter builds SplitListBinding.
          return new com.prinetra.university.component_raise.binding.SplitListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_layout_filter is invalid. Received: " + tag);
      case 33:
        if ("layout/raise_layout_star_list_0".equals(tag)) {
          return new com.prinetra.university.component_raise.binding.StarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_layout_star_list is invalid. Received: " + tag);
      default:
        // Reached only if LAYOUT_IDS holds a number with no case here; such a layout then gets no
        // binding.
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null rather than an exception.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first root is used, under the single-view rules above, whatever the array's length.
    return getDataBinder(bindingComponent, views[0], layoutId);
  }

  /**
   * Finds a layout from the tag on an already inflated root. The answer is the R.layout id itself,
   * not the local number.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 instead of throwing.
    Integer layoutId = tag == null ? null : TAG_TO_LAYOUT.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper offers no names for binding property ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding three mappers: the library's base adapters,
    // baselibrary's and common_work's CommonWorkDataBinderMapper. The library consults these for
    // layouts this mapper does not own.
    List<DataBinderMapper> result = new ArrayList<>();
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    return result;
  }
}
