/*
 * Maps this module's layout resource ids and root-view tags to their binding classes for Android
 * data binding, and gives names for binding variable ids. A layout resource id is first turned
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against that layout's expected tag string before it builds the binding. getLayoutId
 * runs the other way, from a tag to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are static, filled once when
 * their class is initialized, and only read afterwards.
 */
package com.prinetra.university.component_supersys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_supersys.databinding.ActivityUploadVolunteerBindingImpl;
import com.prinetra.university.component_supersys.databinding.FragmentBaseInfoBindingImpl;
import com.prinetra.university.component_supersys.databinding.GradeEditBindingImpl;
import com.prinetra.university.component_supersys.databinding.HomeExamLayoutBinding;
import com.prinetra.university.component_supersys.databinding.PlanInfoFragmentBindingImpl;
import com.prinetra.university.component_supersys.databinding.StudentInfoCollectBindingImpl;
import com.prinetra.university.component_supersys.databinding.SubjectGradeEditBindingImpl;
import com.prinetra.university.component_supersys.databinding.SuperSysMyFilesBindingImpl;
import com.prinetra.university.component_supersys.databinding.SuperSysTestBindingImpl;
import com.prinetra.university.component_supersys.databinding.UploadImgItemBindingImpl;
import com.prinetra.university.component_supersys.databinding.VoluntaryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupersysDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 to 11 and must stay unique and above zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as a layout this mapper does not
   * handle. A new layout needs a new constant, an entry in the static block below, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MYFILES = 1;

  private static final int LAYOUT_STUDENTINFOCOLLECT = 2;

  private static final int LAYOUT_TEST = 3;

  private static final int LAYOUT_UPLOADVOLUNTEER = 4;

  private static final int LAYOUT_BASEINFO = 5;

  private static final int LAYOUT_GRADEINFO = 6;

  private static final int LAYOUT_HOMEGRADE = 7;

  private static final int LAYOUT_PLANINFO = 8;

  private static final int LAYOUT_VOLUNTARY = 9;

  private static final int LAYOUT_UPLOADIMG = 10;

  private static final int LAYOUT_SUBJECTGRADEEDIT = 11;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 11
   * matches the eleven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs one layout resource with its local id; for example,
    // R.layout.supersys_fragment_plan_info maps to 8, which selects the LAYOUT_PLANINFO case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_activity_my_files, LAYOUT_MYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_activity_student_info_collect, LAYOUT_STUDENTINFOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_activity_test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_activity_upload_volunteer, LAYOUT_UPLOADVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_base_info, LAYOUT_BASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_grade_info, LAYOUT_GRADEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_home_grade, LAYOUT_HOMEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_plan_info, LAYOUT_PLANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_voluntary, LAYOUT_VOLUNTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_item_upload_img, LAYOUT_UPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_subject_grade_edit, LAYOUT_SUBJECTGRADEEDIT);
  }

  /**
   * Builds a new list on every call, with a fresh instance of each of seven mappers from other
   * packages; the list is sized to exactly seven.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, so ids 0 to 47 return a name (24 gives "planInfo"), and any
   * other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that is not one of this module's layouts comes back as 0, so the check below
    // skips it and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here; a root view without a tag
      // fails with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag, "layout/" plus the layout name plus "_0", and throws
      // IllegalArgumentException naming the received tag on any other value. The binding class is
      // fixed per case rather than derived from the layout name: supersys_fragment_grade_info
      // builds GradeEditBindingImpl and supersys_fragment_home_grade builds HomeExamLayoutBinding.
      // Renaming a layout therefore means editing both the tag literal and the class named here.
      switch(localizedLayoutId) {
        case  LAYOUT_MYFILES: {
          if ("layout/supersys_activity_my_files_0".equals(tag)) {
            return new SuperSysMyFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_activity_my_files is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTINFOCOLLECT: {
          if ("layout/supersys_activity_student_info_collect_0".equals(tag)) {
            return new StudentInfoCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_activity_student_info_collect is invalid. Received: " + tag);
        }
        // Trace: R.layout.supersys_activity_test maps to local id 3, the root tag must equal
        // "layout/supersys_activity_test_0", and a SuperSysTestBindingImpl is returned for that
        // view.
        case  LAYOUT_TEST: {
          if ("layout/supersys_activity_test_0".equals(tag)) {
            return new SuperSysTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADVOLUNTEER: {
          if ("layout/supersys_activity_upload_volunteer_0".equals(tag)) {
            return new ActivityUploadVolunteerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_activity_upload_volunteer is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINFO: {
          if ("layout/supersys_fragment_base_info_0".equals(tag)) {
            return new FragmentBaseInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_fragment_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEINFO: {
          if ("layout/supersys_fragment_grade_info_0".equals(tag)) {
            return new GradeEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_fragment_grade_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGRADE: {
          if ("layout/supersys_fragment_home_grade_0".equals(tag)) {
            return new HomeExamLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_fragment_home_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANINFO: {
          if ("layout/supersys_fragment_plan_info_0".equals(tag)) {
            return new PlanInfoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_fragment_plan_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUNTARY: {
          if ("layout/supersys_fragment_voluntary_0".equals(tag)) {
            return new VoluntaryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_fragment_voluntary is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADIMG: {
          if ("layout/supersys_item_upload_img_0".equals(tag)) {
            return new UploadImgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_item_upload_img is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTGRADEEDIT: {
          if ("layout/supersys_subject_grade_edit_0".equals(tag)) {
            return new SubjectGradeEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supersys_subject_grade_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids outside this module, since every matched case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding built from several root views; it reads the tag from the first view
   * only. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder for the tag-to-layout table. Java initializes the class, and so fills the map, only on
   * the first read of sKeys, which happens in getLayoutId. Its keys are the same strings
   * getDataBinder compares tags against, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Every key ends in "_0", the same suffix the tag checks in getDataBinder expect; a tag
      // without it is not found and getLayoutId returns 0.
      sKeys.put("layout/supersys_activity_my_files_0", R.layout.supersys_activity_my_files);
      sKeys.put("layout/supersys_activity_student_info_collect_0", R.layout.supersys_activity_student_info_collect);
      sKeys.put("layout/supersys_activity_test_0", R.layout.supersys_activity_test);
      sKeys.put("layout/supersys_activity_upload_volunteer_0", R.layout.supersys_activity_upload_volunteer);
      sKeys.put("layout/supersys_fragment_base_info_0", R.layout.supersys_fragment_base_info);
      sKeys.put("layout/supersys_fragment_grade_info_0", R.layout.supersys_fragment_grade_info);
      sKeys.put("layout/supersys_fragment_home_grade_0", R.layout.supersys_fragment_home_grade);
      sKeys.put("layout/supersys_fragment_plan_info_0", R.layout.supersys_fragment_plan_info);
      sKeys.put("layout/supersys_fragment_voluntary_0", R.layout.supersys_fragment_voluntary);
      sKeys.put("layout/supersys_item_upload_img_0", R.layout.supersys_item_upload_img);
      sKeys.put("layout/supersys_subject_grade_edit_0", R.layout.supersys_subject_grade_edit);
    }
  }

  // Binding variable ids mapped to their names
  private static class InnerBrLookup {
    /**
     * Capacity 48 covers the keys 0 through 47, which are contiguous; after "_all" at 0, the names
     * are in alphabetical order. Like the other holder, this map is filled only when sKeys is
     * first read.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Key 0 holds "_all", and each other key holds one binding variable name, which
      // convertBrIdToString returns unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseInfo");
      sKeys.put(2, "batch");
      sKeys.put(3, "bean");
      sKeys.put(4, "cancelTip");
      sKeys.put(5, "click");
      sKeys.put(6, "data");
      sKeys.put(7, "domain");
      sKeys.put(8, "editable");
      sKeys.put(9, "gradeInfo");
      sKeys.put(10, "isAdvise");
      sKeys.put(11, "isAdviseBatch");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "isEnable");
      sKeys.put(14, "isGaoKao");
      sKeys.put(15, "isHaveBatchList");
      sKeys.put(16, "isHomePage");
      sKeys.put(17, "isSecondChoiceType");
      sKeys.put(18, "isStuInfoCollect");
      sKeys.put(19, "itemTitle");
      sKeys.put(20, "kqName");
      sKeys.put(21, "major");
      sKeys.put(22, "majorName");
      sKeys.put(23, "onClick");
      sKeys.put(24, "planInfo");
      sKeys.put(25, "price");
      sKeys.put(26, "school_name");
      sKeys.put(27, "score");
      sKeys.put(28, "searchTip");
      sKeys.put(29, "secTitleVisible");
      sKeys.put(30, "selectedBatch");
      sKeys.put(31, "showBack");
      sKeys.put(32, "showCommit");
      sKeys.put(33, "showDeleteIcon");
      sKeys.put(34, "showLikeIcon");
      sKeys.put(35, "showTip");
      sKeys.put(36, "subjectEdit");
      sKeys.put(37, "subjectRange");
      sKeys.put(38, "subjectRangeSecond");
      sKeys.put(39, "text");
      sKeys.put(40, "tip");
      sKeys.put(41, "tip1");
      sKeys.put(42, "tip2");
      sKeys.put(43, "tipContent");
      sKeys.put(44, "tipExplain");
      sKeys.put(45, "title");
      sKeys.put(46, "typeShow");
      sKeys.put(47, "univBean");
    }
  }
}
