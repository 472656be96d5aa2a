/*
 * Maps this module's nine layouts to their binding classes for androidx data binding, and maps
 * variable ids and layout tags back to names and ids. A layout resource id passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 9. The switch in getDataBinder then picks
 * the binding class for that number, and the binding is built only if the view's tag equals that
 * layout's "layout/<name>_0" string. getLayoutId runs the other way, from tag to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString reads variable names from InnerBrLookup; all
 * these tables are static and filled once as their classes load.
 */
package com.prinetra.university.component_art;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_art.binding.ActivityHomeBindingImpl;
import com.prinetra.university.component_art.binding.DialogContentDetailBindingImpl;
import com.prinetra.university.component_art.binding.ItemEnrollmentCategoryBindingImpl;
import com.prinetra.university.component_art.binding.ItemPlanCollegeBindingImpl;
import com.prinetra.university.component_art.binding.ArtItemPlanMajorBindingImpl;
import com.prinetra.university.component_art.binding.ArtItemPlanPiciKsxsBindingImpl;
import com.prinetra.university.component_art.binding.ArtItemPopBatchBindingImpl;
import com.prinetra.university.component_art.binding.ArtItemPopExamFormatBindingImpl;
import com.prinetra.university.component_art.binding.ArtPopLayoutContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * free to mean "not a layout of this module"; each constant must stay unique and match exactly
     * one case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    private static final int LAYOUT_DIALOGCONTENTDETAIL = 2;

    private static final int LAYOUT_ITEMENROLLMENTCATEGORY = 3;

    private static final int LAYOUT_ITEMPLANCOLLEGE = 4;

    private static final int LAYOUT_ITEMPLANMAJOR = 5;

    private static final int LAYOUT_ITEMPLANPICIKSXS = 6;

    private static final int LAYOUT_ITEMPOPBATCH = 7;

    private static final int LAYOUT_ITEMPOPEXAMFORMAT = 8;

    private static final int LAYOUT_POPLAYOUTCONTENT = 9;

    /**
     * Keyed by R.layout resource id, valued by the local constants above; the capacity 9 equals
     * the nine entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // A layout listed here also needs a tag entry in InnerLayoutIdLookup and a case in
        // getDataBinder, otherwise lookups from one direction find it while the other does not.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_dialog_content_detail, LAYOUT_DIALOGCONTENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_enrollment_category, LAYOUT_ITEMENROLLMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_plan_college, LAYOUT_ITEMPLANCOLLEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_plan_major, LAYOUT_ITEMPLANMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_plan_pici_ksxs, LAYOUT_ITEMPLANPICIKSXS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_pop_batch, LAYOUT_ITEMPOPBATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_pop_exam_format, LAYOUT_ITEMPOPEXAMFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_pop_layout_content, LAYOUT_POPLAYOUTCONTENT);
    }

    /**
     * Builds a new list holding six new mapper instances on each call, so the library can also
     * resolve layouts and variables of those modules; the capacity 6 equals the number added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id not in the table, for example a layout of a dependency, yields 0, skips the whole
        // block and returns null, leaving the answer to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the id is known to belong here, and a null tag is treated
            // as an error rather than a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.art_item_pop_batch gives 7, case LAYOUT_ITEMPOPBATCH; the tag
            // "layout/art_item_pop_batch_0" builds ArtItemPopBatchBindingImpl, while any other
            // tag, such as "layout/art_item_pop_batch_1", throws IllegalArgumentException quoting
            // the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHOME: {
                    if("layout/art_activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONTENTDETAIL: {
                    if("layout/art_dialog_content_detail_0".equals(tag)) {
                        return new DialogContentDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_dialog_content_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENROLLMENTCATEGORY: {
                    if("layout/art_item_enrollment_category_0".equals(tag)) {
                        return new ItemEnrollmentCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_enrollment_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLANCOLLEGE: {
                    if("layout/art_item_plan_college_0".equals(tag)) {
                        return new ItemPlanCollegeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_plan_college is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLANMAJOR: {
                    if("layout/art_item_plan_major_0".equals(tag)) {
                        return new ArtItemPlanMajorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_plan_major is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLANPICIKSXS: {
                    if("layout/art_item_plan_pici_ksxs_0".equals(tag)) {
                        return new ArtItemPlanPiciKsxsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_plan_pici_ksxs is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOPBATCH: {
                    if("layout/art_item_pop_batch_0".equals(tag)) {
                        return new ArtItemPopBatchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_pop_batch is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOPEXAMFORMAT: {
                    if("layout/art_item_pop_exam_format_0".equals(tag)) {
                        return new ArtItemPopExamFormatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_pop_exam_format is invalid. Received: " + tag);
                }
                case  LAYOUT_POPLAYOUTCONTENT: {
                    if("layout/art_pop_layout_content_0".equals(tag)) {
                        return new ArtPopLayoutContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for art_pop_layout_content is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since the
        // switch covers all nine local numbers and every case returns or throws.
        return null;
    }

    /**
     * Returns 0 both for a null tag and for a tag not in InnerLayoutIdLookup, matching the 0 that
     * means "not ours" in getDataBinder; "layout/art_activity_home_0" returns
     * R.layout.art_activity_home.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is touched.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout of this module only the first view's tag is checked, throwing if it is
        // null; with a tag present the method still returns null, as no case here builds a binding
        // from several views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Holds ids 0 to 42, with 0 mapped to "_all"; as a nested class it is initialised on the first
     * convertBrIdToString call rather than when the mapper itself loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(44);

        static {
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
            sKeys.put(34, "planBean");
            sKeys.put(35, "collegeScore");
            sKeys.put(36, "commonClick");
            sKeys.put(37, "catalog");
            sKeys.put(38, "typeName");
            sKeys.put(39, "collegeBean");
            sKeys.put(40, "batchBean");
            sKeys.put(41, "showExamFormat");
            sKeys.put(42, "dataCount");
        }
    }

    /**
     * Each key is the exact string one switch case in getDataBinder compares against, and each
     * value the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so all three must list the
     * same layouts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/art_activity_home_0", R.layout.art_activity_home);
            sKeys.put("layout/art_dialog_content_detail_0", R.layout.art_dialog_content_detail);
            sKeys.put("layout/art_item_enrollment_category_0", R.layout.art_item_enrollment_category);
            sKeys.put("layout/art_item_plan_college_0", R.layout.art_item_plan_college);
            sKeys.put("layout/art_item_plan_major_0", R.layout.art_item_plan_major);
            sKeys.put("layout/art_item_plan_pici_ksxs_0", R.layout.art_item_plan_pici_ksxs);
            sKeys.put("layout/art_item_pop_batch_0", R.layout.art_item_pop_batch);
            sKeys.put("layout/art_item_pop_exam_format_0", R.layout.art_item_pop_exam_format);
            sKeys.put("layout/art_pop_layout_content_0", R.layout.art_pop_layout_content);
        }
    }
}
