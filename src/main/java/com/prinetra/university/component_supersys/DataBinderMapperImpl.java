/*
 * Routes data-binding requests for eleven supersys layouts to their binding classes, and answers
 * the name lookups the data-binding library asks a mapper for. layoutIdMap first turns a layout
 * resource id into a local case number from 1 to 11. The root view's tag is then compared with the
 * one string expected for that layout before the matching BindingImpl is built. getLayoutId runs
 * the other way, from a tag string to the resource id, through a holder-class table keyed by the
 * same eleven strings. convertBrIdToString serves a property-name table covering ids 0 to 44, and
 * collectDependencies lists six mappers from other packages.
 */
package com.prinetra.university.component_supersys;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_supersys.databinding.SupersysActivityMyFilesBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysActivityStudentInfoCollectBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysActivityTestBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysActivityUploadVolunteerBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysFragmentBaseInfoBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysFragmentGradeInfoBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysFragmentHomeGradeBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysFragmentPlanInfoBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysFragmentVoluntaryBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysItemUploadImgBindingImpl;
import com.prinetra.university.component_supersys.databinding.SupersysSubjectGradeEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
    public List<DataBinderMapper> collectDependencies() {
        // A new list is made on every call, with the six mappers added in a fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
        return result;
    }
    public String convertBrIdToString(int id) {
        // Returns null for any id with no entry. Ids 0 to 44 all have names, so 44 gives
        // "isGaoKao" and 45 gives null.
        return BrIdLookup.namesById.get(id);
    }
    private static class BrIdLookup {
        /**
         * Holder class whose static block fills the table the first time convertBrIdToString reads
         * it; the 45 entries run from 0 to 44 without gaps.
         */
        static final SparseArray<String> namesById = new SparseArray(46);
        static {
            namesById.put(0, "_all");
            namesById.put(1, "tip1");
            namesById.put(2, "tip2");
            namesById.put(3, "onClick");
            namesById.put(4, "data");
            namesById.put(5, "title");
            namesById.put(6, "isEnable");
            namesById.put(7, "majorBind");
            namesById.put(8, "tipExplain");
            namesById.put(9, "score");
            namesById.put(10, "tipContent");
            namesById.put(11, "major");
            namesById.put(12, "price");
            namesById.put(13, "subjectRangeSecond");
            namesById.put(14, "isAdvise");
            namesById.put(15, "tip");
            namesById.put(16, "text");
            namesById.put(17, "bean");
            namesById.put(18, "showLikeIcon");
            namesById.put(19, "isAdviseBatch");
            namesById.put(20, "isHaveBatchList");
            namesById.put(21, "kqName");
            namesById.put(22, "isSecondChoiceType");
            namesById.put(23, "cancelTip");
            namesById.put(24, "batch");
            namesById.put(25, "click");
            namesById.put(26, "isChecked");
            namesById.put(27, "searchTip");
            namesById.put(28, "selectedBatch");
            namesById.put(29, "domain");
            namesById.put(30, "typeShow");
            namesById.put(31, "subjectRange");
            namesById.put(32, "majorName");
            namesById.put(33, "position");
            // Entries from 34 onward follow the names at 0 to 33. A repeated id anywhere in this
            // block would replace the earlier name, since SparseArray.put overwrites an existing
            // key.
            namesById.put(34, "baseInfo");
            namesById.put(35, "showBack");
            namesById.put(36, "showCommit");
            namesById.put(37, "gradeInfo");
            namesById.put(38, "itemTitle");
            namesById.put(39, "editable");
            namesById.put(40, "isStuInfoCollect");
            namesById.put(41, "planInfo");
            namesById.put(42, "showDeleteIcon");
            namesById.put(43, "subjectEdit");
            namesById.put(44, "isGaoKao");
        }
    }
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns 0 for any resource id not in the table, and 0 skips the whole block, so layouts
        // this mapper does not know fall through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Checked once before the switch, so a missing tag on any of the eleven layouts raises
            // RuntimeException before the per-layout tag comparison.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, and none falls through. Because
            // layoutIdMap only holds the values 1 to 11, each non-zero value reaches one of these
            // cases.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYMYFILES: {
                    // Calling equals on the literal accepts a tag of any type; a tag that is not a
                    // String never matches and leads to the exception.
                    if("layout/supersys_activity_my_files_0".equals(tag)) {
                        return new SupersysActivityMyFilesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_activity_my_files is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTUDENTINFOCOLLECT: {
                    if("layout/supersys_activity_student_info_collect_0".equals(tag)) {
                        return new SupersysActivityStudentInfoCollectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_activity_student_info_collect is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTEST: {
                    if("layout/supersys_activity_test_0".equals(tag)) {
                        return new SupersysActivityTestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_activity_test is invalid. Received: " + tag);
                }
                // Each case pairs one tag literal with one BindingImpl. The literal must equal the
                // key used for the same layout in LayoutIdLookup, or getLayoutId and getDataBinder
                // would disagree about that layout.
                case LAYOUT_ACTIVITYUPLOADVOLUNTEER: {
                    if("layout/supersys_activity_upload_volunteer_0".equals(tag)) {
                        return new SupersysActivityUploadVolunteerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_activity_upload_volunteer is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBASEINFO: {
                    if("layout/supersys_fragment_base_info_0".equals(tag)) {
                        return new SupersysFragmentBaseInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_base_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGRADEINFO: {
                    if("layout/supersys_fragment_grade_info_0".equals(tag)) {
                        return new SupersysFragmentGradeInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_grade_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOMEGRADE: {
                    if("layout/supersys_fragment_home_grade_0".equals(tag)) {
                        return new SupersysFragmentHomeGradeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_home_grade is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPLANINFO: {
                    if("layout/supersys_fragment_plan_info_0".equals(tag)) {
                        return new SupersysFragmentPlanInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_plan_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVOLUNTARY: {
                    if("layout/supersys_fragment_voluntary_0".equals(tag)) {
                        return new SupersysFragmentVoluntaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_voluntary is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUPLOADIMG: {
                    if("layout/supersys_item_upload_img_0".equals(tag)) {
                        return new SupersysItemUploadImgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_item_upload_img is invalid. Received: " + tag);
                }
                // Last case, number 11. Adding a layout needs a new constant, a new layoutIdMap
                // entry, a new LayoutIdLookup entry and a new case here, all using the same tag
                // text.
                case LAYOUT_SUBJECTGRADEEDIT: {
                    if("layout/supersys_subject_grade_edit_0".equals(tag)) {
                        return new SupersysSubjectGradeEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_subject_grade_edit is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when layoutIdMap gave 0 for the requested resource id.
        return null;
    }
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup; an unknown tag also ends at 0 through the
        // null check below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        // HashMap.get yields null for a missing key, and it is turned into 0 here instead of being
        // unboxed, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the read of views[0] below against a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // For multi-root layouts only the first view's tag is checked. There is no switch here, so
        // this overload returns null for all eleven layouts.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    private static class LayoutIdLookup {

        /**
         * Keyed by the exact tag strings that getDataBinder compares. For example,
         * "layout/supersys_activity_test_0" gives R.layout.supersys_activity_test, which
         * layoutIdMap then turns into case 3.
         */
        static final HashMap<String, Integer> layoutIdsByName = new HashMap(11);
        static {
            layoutIdsByName.put("layout/supersys_activity_my_files_0", R.layout.supersys_activity_my_files);
            layoutIdsByName.put("layout/supersys_activity_student_info_collect_0", R.layout.supersys_activity_student_info_collect);
            layoutIdsByName.put("layout/supersys_activity_test_0", R.layout.supersys_activity_test);
            layoutIdsByName.put("layout/supersys_activity_upload_volunteer_0", R.layout.supersys_activity_upload_volunteer);
            layoutIdsByName.put("layout/supersys_fragment_base_info_0", R.layout.supersys_fragment_base_info);
            layoutIdsByName.put("layout/supersys_fragment_grade_info_0", R.layout.supersys_fragment_grade_info);
            layoutIdsByName.put("layout/supersys_fragment_home_grade_0", R.layout.supersys_fragment_home_grade);
            layoutIdsByName.put("layout/supersys_fragment_plan_info_0", R.layout.supersys_fragment_plan_info);
            layoutIdsByName.put("layout/supersys_fragment_voluntary_0", R.layout.supersys_fragment_voluntary);
            layoutIdsByName.put("layout/supersys_item_upload_img_0", R.layout.supersys_item_upload_img);
            layoutIdsByName.put("layout/supersys_subject_grade_edit_0", R.layout.supersys_subject_grade_edit);
        }
    }
    /**
     * Case numbers run from 1 to 11 in the order of the switch cases. They start at 1 because
     * layoutIdMap reports a miss as 0, and they must stay distinct so that each resource id
     * selects exactly one case.
     */
    private static final int LAYOUT_ACTIVITYMYFILES = 1;
    private static final int LAYOUT_ACTIVITYSTUDENTINFOCOLLECT = 2;
    private static final int LAYOUT_ACTIVITYTEST = 3;
    private static final int LAYOUT_ACTIVITYUPLOADVOLUNTEER = 4;
    private static final int LAYOUT_FRAGMENTBASEINFO = 5;
    private static final int LAYOUT_FRAGMENTGRADEINFO = 6;
    private static final int LAYOUT_FRAGMENTHOMEGRADE = 7;
    private static final int LAYOUT_FRAGMENTPLANINFO = 8;
    private static final int LAYOUT_FRAGMENTVOLUNTARY = 9;
    private static final int LAYOUT_ITEMUPLOADIMG = 10;
    private static final int LAYOUT_SUBJECTGRADEEDIT = 11;
    // Maps layout resource ids to the local case numbers used in getDataBinder.
    private static final SparseIntArray layoutIdMap = new SparseIntArray(11);
    static {
        // Each resource id stored in LayoutIdLookup is registered here with its case number. A
        // layout left out here would make getDataBinder return null for it, even though
        // getLayoutId still knows its tag.
        layoutIdMap.put(R.layout.supersys_activity_my_files, LAYOUT_ACTIVITYMYFILES);
        layoutIdMap.put(R.layout.supersys_activity_student_info_collect, LAYOUT_ACTIVITYSTUDENTINFOCOLLECT);
        layoutIdMap.put(R.layout.supersys_activity_test, LAYOUT_ACTIVITYTEST);
        layoutIdMap.put(R.layout.supersys_activity_upload_volunteer, LAYOUT_ACTIVITYUPLOADVOLUNTEER);
        layoutIdMap.put(R.layout.supersys_fragment_base_info, LAYOUT_FRAGMENTBASEINFO);
        layoutIdMap.put(R.layout.supersys_fragment_grade_info, LAYOUT_FRAGMENTGRADEINFO);
        layoutIdMap.put(R.layout.supersys_fragment_home_grade, LAYOUT_FRAGMENTHOMEGRADE);
        layoutIdMap.put(R.layout.supersys_fragment_plan_info, LAYOUT_FRAGMENTPLANINFO);
        layoutIdMap.put(R.layout.supersys_fragment_voluntary, LAYOUT_FRAGMENTVOLUNTARY);
        layoutIdMap.put(R.layout.supersys_item_upload_img, LAYOUT_ITEMUPLOADIMG);
        layoutIdMap.put(R.layout.supersys_subject_grade_edit, LAYOUT_SUBJECTGRADEEDIT);
    }
}
