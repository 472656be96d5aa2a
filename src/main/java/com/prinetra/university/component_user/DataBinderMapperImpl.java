/*
 * Resolves the sixteen data-binding layouts of this user module to binding classes, and translates
 * between layout tags, layout resource ids and binding property ids. getDataBinder maps a layout
 * resource id to a local code through layoutCodes and requires the root view's tag to match that
 * layout's tag string before it constructs the binding. Ids from other modules produce null.
 * getLayoutId reads the tag table and convertBrIdToString reads the property-name table, both
 * built in nested holder classes, while collectDependencies names the mappers of the modules this
 * one relies on.
 */
package com.prinetra.university.component_user;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_user.binding.ActivityChooseKqBindingImpl;
import com.prinetra.university.component_user.binding.ActivitySpecialTabsBinding;
import com.prinetra.university.component_user.binding.ActivityNameWithBarBinding;
import com.prinetra.university.component_user.binding.CardInfoBinding;
import com.prinetra.university.component_user.binding.ChooseGradeButtonsBinding;
import com.prinetra.university.component_user.binding.EnsureIgnoreBinding;
import com.prinetra.university.component_user.binding.GradeListDialogBinding;
import com.prinetra.university.component_user.binding.SubjectInfoBinding;
import com.prinetra.university.component_user.binding.DialogComfirmKqBindingImpl;
import com.prinetra.university.component_user.binding.DialogModifyOnceBindingImpl;
import com.prinetra.university.component_user.binding.DialogPersonalInfoBindingImpl;
import com.prinetra.university.component_user.binding.DialogTimeGradeBindingImpl;
import com.prinetra.university.component_user.binding.ScoreRangeBinding;
import com.prinetra.university.component_user.binding.ItemChooseByProvinceBindingImpl;
import com.prinetra.university.component_user.binding.ItemGradeBinding;
import com.prinetra.university.component_user.binding.ItemSubjectCheckBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 16, one per layout, and each must be positive, since
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as not handled here.
   */
  private static final int layoutActivityChooseKqCode = 1;

  private static final int layoutActivityEditGradeCode = 2;

  private static final int layoutActivityNameCode = 3;

  private static final int layoutActivityPersonalInfoCode = 4;

  private static final int layoutActivityTestCode = 5;

  private static final int layoutActivityToCompleteCode = 6;

  private static final int layoutDialogChooseGradeCode = 7;

  private static final int layoutDialogComfirmGradeCode = 8;

  private static final int layoutDialogComfirmKqCode = 9;

  private static final int layoutDialogModifyOnceCode = 10;

  private static final int layoutDialogPersonalInfoCode = 11;

  private static final int layoutDialogTimeGradeCode = 12;

  private static final int layoutFragmentEditGradeCode = 13;

  private static final int layoutItemChooseByProvinceCode = 14;

  private static final int layoutItemDialogChooseGradeCode = 15;

  private static final int layoutItemSubjectCode = 16;

  /**
   * Maps layout resource id to local code, and is sized for its sixteen entries.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(16);

  static {
    // Values are written as literals rather than through the constants, so each must equal its
    // layout...Code constant; for example, user_dialog_comfirm_kq must stay 9 to reach the
    // layoutDialogComfirmKqCode case.
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_activity_choose_kq, 1);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_activity_edit_grade, 2);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_activity_name, 3);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_activity_personal_info, 4);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_activity_test, 5);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_activity_to_complete, 6);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_dialog_choose_grade, 7);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_dialog_comfirm_grade, 8);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_dialog_comfirm_kq, 9);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_dialog_modify_once, 10);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_dialog_personal_info, 11);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_dialog_time_grade, 12);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_fragment_edit_grade, 13);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_item_choose_by_province, 14);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_item_dialog_choose_grade, 15);
    layoutCodes.put(com.prinetra.university.component_user.R.layout.user_item_subject, 16);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added, and the list is rebuilt with new
    // instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    // The dependency list holds the same six mappers, in the same order, as the univ_rank module's
    // mapper.
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id not in layoutCodes reads as 0 and skips straight to the null return without
    // looking at the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view tag is read only for a layout this module owns, and a missing tag is a hard
      // failure rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with one exact string, which is the same as its key in
        // UserLayoutTags, and constructs the binding on the given view.
        case  layoutActivityChooseKqCode: {
          if("layout/user_activity_choose_kq_0".equals(tag)) {
            return new ActivityChooseKqBindingImpl(bindingComponent, view);
          }
          // A tag for any other layout throws with the received tag, so a view inflated from the
          // wrong layout is stopped here and never bound to this class.
          throw new IllegalArgumentException("The tag for user_activity_choose_kq is invalid. Received: " + tag);
        }
        // The class built here is ActivitySpecialTabsBinding, whose name does not follow the
        // layout name; several later cases are the same, so trace a binding by the type each case
        // constructs rather than by the layout name.
        case  layoutActivityEditGradeCode: {
          if("layout/user_activity_edit_grade_0".equals(tag)) {
            return new ActivitySpecialTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_grade is invalid. Received: " + tag);
        }
        case  layoutActivityNameCode: {
          if("layout/user_activity_name_0".equals(tag)) {
            return new ActivityNameWithBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_name is invalid. Received: " + tag);
        }
        case  layoutActivityPersonalInfoCode: {
          if("layout/user_activity_personal_info_0".equals(tag)) {
            return new CardInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_personal_info is invalid. Received: " + tag);
        }
        // For example, a layoutId of R.layout.user_activity_test gives local code 5, and this case
        // checks for the tag layout/user_activity_test_0 and returns a ChooseGradeButtonsBinding.
        case  layoutActivityTestCode: {
          if("layout/user_activity_test_0".equals(tag)) {
            return new ChooseGradeButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_test is invalid. Received: " + tag);
        }
        case  layoutActivityToCompleteCode: {
          if("layout/user_activity_to_complete_0".equals(tag)) {
            return new EnsureIgnoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_to_complete is invalid. Received: " + tag);
        }
        case  layoutDialogChooseGradeCode: {
          // user_dialog_choose_grade builds GradeListDialogBinding, while the list item layout
          // user_item_dialog_choose_grade at code 15 builds ItemGradeBinding; the exact tag check
          // keeps the two apart.
          if("layout/user_dialog_choose_grade_0".equals(tag)) {
            return new GradeListDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_choose_grade is invalid. Received: " + tag);
        }
        case  layoutDialogComfirmGradeCode: {
          if("layout/user_dialog_comfirm_grade_0".equals(tag)) {
            return new SubjectInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_comfirm_grade is invalid. Received: " + tag);
        }
        case  layoutDialogComfirmKqCode: {
          if("layout/user_dialog_comfirm_kq_0".equals(tag)) {
            return new DialogComfirmKqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_comfirm_kq is invalid. Received: " + tag);
        }
        case  layoutDialogModifyOnceCode: {
          if("layout/user_dialog_modify_once_0".equals(tag)) {
            return new DialogModifyOnceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_modify_once is invalid. Received: " + tag);
        }
        case  layoutDialogPersonalInfoCode: {
          if("layout/user_dialog_personal_info_0".equals(tag)) {
            return new DialogPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_personal_info is invalid. Received: " + tag);
        }
        case  layoutDialogTimeGradeCode: {
          if("layout/user_dialog_time_grade_0".equals(tag)) {
            return new DialogTimeGradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_time_grade is invalid. Received: " + tag);
        }
        // Code 13 belongs to the fragment layout user_fragment_edit_grade and is separate from
        // code 2 for user_activity_edit_grade; the two tags differ only in their activity or
        // fragment part.
        case  layoutFragmentEditGradeCode: {
          if("layout/user_fragment_edit_grade_0".equals(tag)) {
            return new ScoreRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_edit_grade is invalid. Received: " + tag);
        }
        case  layoutItemChooseByProvinceCode: {
          if("layout/user_item_choose_by_province_0".equals(tag)) {
            return new ItemChooseByProvinceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_item_choose_by_province is invalid. Received: " + tag);
        }
        case  layoutItemDialogChooseGradeCode: {
          if("layout/user_item_dialog_choose_grade_0".equals(tag)) {
            return new ItemGradeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_item_dialog_choose_grade is invalid. Received: " + tag);
        }
        // Code 16 is the highest value layoutCodes holds, so a new layout needs the next code, a
        // new constant, a literal in the static block, a case here and an entry in the tag table.
        case  layoutItemSubjectCode: {
          if("layout/user_item_subject_0".equals(tag)) {
            return new ItemSubjectCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_item_subject is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag on it throws even though no case
      // below would use it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every call that gets past the tag check ends in the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which is also the result for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Lookup uses the full tag string, so layout/user_item_subject_0 gives
    // R.layout.user_item_subject; the stored value is unboxed only after the null check.
    Integer tmpVal = UserLayoutTags.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in the table, that is, any id outside 0 to 36.
    String tmpVal = UserBrIds.names.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding property names by id; ids 0 to 33 carry the same names as in the univ_rank
   * mapper's table, and ids 34 to 36 add gkYear, grade and showIcon. The holder class builds the
   * table on first use.
   */
  private static class UserBrIds {
    static final SparseArray<String> names = new SparseArray<String>(38);

    static {
      // Id 0, _all, stands for all properties of a binding at once rather than a single named
      // property.
      names.put(0, "_all");
      names.put(1, "tip1");
      names.put(2, "tip2");
      names.put(3, "onClick");
      names.put(4, "data");
      names.put(5, "title");
      names.put(6, "isEnable");
      names.put(7, "majorBind");
      names.put(8, "tipExplain");
      names.put(9, "score");
      names.put(10, "tipContent");
      names.put(11, "major");
      names.put(12, "price");
      names.put(13, "subjectRangeSecond");
      names.put(14, "isAdvise");
      names.put(15, "tip");
      names.put(16, "text");
      names.put(17, "bean");
      names.put(18, "showLikeIcon");
      names.put(19, "isAdviseBatch");
      names.put(20, "isHaveBatchList");
      names.put(21, "kqName");
      names.put(22, "isSecondChoiceType");
      names.put(23, "cancelTip");
      names.put(24, "batch");
      names.put(25, "click");
      names.put(26, "isChecked");
      names.put(27, "searchTip");
      names.put(28, "selectedBatch");
      names.put(29, "domain");
      names.put(30, "typeShow");
      names.put(31, "subjectRange");
      names.put(32, "majorName");
      names.put(33, "position");
      names.put(34, "gkYear");
      names.put(35, "grade");
      names.put(36, "showIcon");
    }
  }

  /**
   * Maps tag to layout resource id for all sixteen layouts; each key must equal the string its
   * getDataBinder case tests, or getLayoutId and getDataBinder would disagree about a layout.
   */
  private static class UserLayoutTags {
    static final HashMap<String, Integer> tags = new HashMap<String, Integer>(16);

    static {
      tags.put("layout/user_activity_choose_kq_0", com.prinetra.university.component_user.R.layout.user_activity_choose_kq);
      tags.put("layout/user_activity_edit_grade_0", com.prinetra.university.component_user.R.layout.user_activity_edit_grade);
      tags.put("layout/user_activity_name_0", com.prinetra.university.component_user.R.layout.user_activity_name);
      tags.put("layout/user_activity_personal_info_0", com.prinetra.university.component_user.R.layout.user_activity_personal_info);
      tags.put("layout/user_activity_test_0", com.prinetra.university.component_user.R.layout.user_activity_test);
      tags.put("layout/user_activity_to_complete_0", com.prinetra.university.component_user.R.layout.user_activity_to_complete);
      tags.put("layout/user_dialog_choose_grade_0", com.prinetra.university.component_user.R.layout.user_dialog_choose_grade);
      tags.put("layout/user_dialog_comfirm_grade_0", com.prinetra.university.component_user.R.layout.user_dialog_comfirm_grade);
      tags.put("layout/user_dialog_comfirm_kq_0", com.prinetra.university.component_user.R.layout.user_dialog_comfirm_kq);
      tags.put("layout/user_dialog_modify_once_0", com.prinetra.university.component_user.R.layout.user_dialog_modify_once);
      tags.put("layout/user_dialog_personal_info_0", com.prinetra.university.component_user.R.layout.user_dialog_personal_info);
      tags.put("layout/user_dialog_time_grade_0", com.prinetra.university.component_user.R.layout.user_dialog_time_grade);
      tags.put("layout/user_fragment_edit_grade_0", com.prinetra.university.component_user.R.layout.user_fragment_edit_grade);
      tags.put("layout/user_item_choose_by_province_0", com.prinetra.university.component_user.R.layout.user_item_choose_by_province);
      tags.put("layout/user_item_dialog_choose_grade_0", com.prinetra.university.component_user.R.layout.user_item_dialog_choose_grade);
      tags.put("layout/user_item_subject_0", com.prinetra.university.component_user.R.layout.user_item_subject);
    }
  }
}
