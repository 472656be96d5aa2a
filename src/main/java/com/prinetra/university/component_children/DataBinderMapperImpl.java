/*
 * Maps the fifteen layouts of this module to their binding classes for androidx data binding, and
 * maps variable ids and layout tags back to names and ids. getDataBinder converts a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 15 and switches on
 * it to pick a binding class. That binding is built only if the view's tag equals the layout's
 * "layout/<name>_0" string. getLayoutId runs the other way, tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. The tables are
 * static, built once as their classes load, and no method here changes them; collectDependencies
 * supplies six further mappers.
 */
package com.prinetra.university.component_children;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_children.binding.AddChildActivityBindingImpl;
import com.prinetra.university.component_children.binding.MyChildrenActivityBindingImpl;
import com.prinetra.university.component_children.binding.TitleGradeClassSelectorBindingImpl;
import com.prinetra.university.component_children.binding.SelectRelationBindingImpl;
import com.prinetra.university.component_children.binding.SelectSchoolBindingImpl;
import com.prinetra.university.component_children.binding.GradeClassSelectorBindingImpl;
import com.prinetra.university.component_children.binding.AreaItemBindingImpl;
import com.prinetra.university.component_children.binding.ChildItemData2SelectorBindingImpl;
import com.prinetra.university.component_children.binding.ChildItemData2SelectorSimpleBindingImpl;
import com.prinetra.university.component_children.binding.ChildItemMychildBindingImpl;
import com.prinetra.university.component_children.binding.ChildItemRelationBindingImpl;
import com.prinetra.university.component_children.binding.ChildItemSchoolBindingImpl;
import com.prinetra.university.component_children.binding.ChildAreaLayoutBindingImpl;
import com.prinetra.university.component_children.binding.AreaManageBindingImpl;
import com.prinetra.university.component_children.binding.PopupAreaChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 15 with no gaps; none is 0 because 0 is what SparseIntArray.get
     * returns for an unlisted id, which getDataBinder reads as "not this module's layout".
     */
    private static final int LAYOUT_CHILDACTIVITYADDCHILD = 1;

    private static final int LAYOUT_CHILDACTIVITYMYCHILDREN = 2;

    private static final int LAYOUT_CHILDACTIVITYSELECTGRADECLASS = 3;

    private static final int LAYOUT_CHILDACTIVITYSELECTRELATION = 4;

    private static final int LAYOUT_CHILDACTIVITYSELECTSCHOOL = 5;

    private static final int LAYOUT_CHILDGRADECLASSSELECTOR = 6;

    private static final int LAYOUT_CHILDITEMAREA = 7;

    private static final int LAYOUT_CHILDITEMDATA1SELECTOR = 8;

    private static final int LAYOUT_CHILDITEMDATA2SELECTOR = 9;

    private static final int LAYOUT_CHILDITEMMYCHILD = 10;

    private static final int LAYOUT_CHILDITEMRELATION = 11;

    private static final int LAYOUT_CHILDITEMSCHOOL = 12;

    private static final int LAYOUT_CHILDLAYOUTAREA = 13;

    private static final int LAYOUT_CHILDLAYOUTAREAMANAGE = 14;

    private static final int LAYOUT_CHILDPOPUPAREACHOOSE = 15;

    /**
     * Capacity 15 matches the fifteen put calls below; a layout added here also needs a switch
     * case and a tag entry in InnerLayoutIdLookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Keys are R.layout resource ids, whose values come from the resource build; only the
        // local numbers on the right are fixed in this file.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_addchild, LAYOUT_CHILDACTIVITYADDCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_mychildren, LAYOUT_CHILDACTIVITYMYCHILDREN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_select_grade_class, LAYOUT_CHILDACTIVITYSELECTGRADECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_select_relation, LAYOUT_CHILDACTIVITYSELECTRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_select_school, LAYOUT_CHILDACTIVITYSELECTSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_grade_class_selector, LAYOUT_CHILDGRADECLASSSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_area, LAYOUT_CHILDITEMAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_data_1_selector, LAYOUT_CHILDITEMDATA1SELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_data_2_selector, LAYOUT_CHILDITEMDATA2SELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_mychild, LAYOUT_CHILDITEMMYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_relation, LAYOUT_CHILDITEMRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_school, LAYOUT_CHILDITEMSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_layout_area, LAYOUT_CHILDLAYOUTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_layout_area_manage, LAYOUT_CHILDLAYOUTAREAMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_popup_area_choose, LAYOUT_CHILDPOPUPAREACHOOSE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding six new mapper instances, which the library can
        // consult for layouts and variables this mapper does not know; the capacity 6 equals the
        // number added.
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
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // An id not in the table, such as one of a dependency's layouts, gives 0 here and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only reached for this module's layouts; a view without a tag cannot be checked
            // against its expected "layout/<name>_0" string, so it throws RuntimeException instead
            // of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case returns its binding or throws; e.g. R.layout.child_item_school gives 12,
            // and the tag "layout/child_item_school_0" then creates ChildItemSchoolBindingImpl
            // with the given component and view.
            switch (localizedLayoutId) {
                case  LAYOUT_CHILDACTIVITYADDCHILD: {
                    // equals is called on the string literal, so a tag of another type, such as an
                    // Integer, is simply unequal and leads to the IllegalArgumentException below
                    // rather than a ClassCastException.
                    if ("layout/child_activity_addchild_0".equals(tag)) {
                        return new AddChildActivityBindingImpl(bindingComponent, view);
                    }
                    // The message carries the received tag, e.g.
                    // "layout/child_activity_addchild_1" or the tag of some other layout, so the
                    // mismatching value appears in the exception text.
                    throw new IllegalArgumentException("The tag for child_activity_addchild is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDACTIVITYMYCHILDREN: {
                    if ("layout/child_activity_mychildren_0".equals(tag)) {
                        return new MyChildrenActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_activity_mychildren is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDACTIVITYSELECTGRADECLASS: {
                    if ("layout/child_activity_select_grade_class_0".equals(tag)) {
                        return new TitleGradeClassSelectorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_activity_select_grade_class is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDACTIVITYSELECTRELATION: {
                    if ("layout/child_activity_select_relation_0".equals(tag)) {
                        return new SelectRelationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_activity_select_relation is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDACTIVITYSELECTSCHOOL: {
                    if ("layout/child_activity_select_school_0".equals(tag)) {
                        return new SelectSchoolBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_activity_select_school is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDGRADECLASSSELECTOR: {
                    if ("layout/child_grade_class_selector_0".equals(tag)) {
                        return new GradeClassSelectorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_grade_class_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDITEMAREA: {
                    if ("layout/child_item_area_0".equals(tag)) {
                        return new AreaItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_area is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDITEMDATA1SELECTOR: {
                    if ("layout/child_item_data_1_selector_0".equals(tag)) {
                        return new ChildItemData2SelectorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_data_1_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDITEMDATA2SELECTOR: {
                    if ("layout/child_item_data_2_selector_0".equals(tag)) {
                        return new ChildItemData2SelectorSimpleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_data_2_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDITEMMYCHILD: {
                    if ("layout/child_item_mychild_0".equals(tag)) {
                        return new ChildItemMychildBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_mychild is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDITEMRELATION: {
                    if ("layout/child_item_relation_0".equals(tag)) {
                        return new ChildItemRelationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_relation is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDITEMSCHOOL: {
                    if ("layout/child_item_school_0".equals(tag)) {
                        return new ChildItemSchoolBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_school is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDLAYOUTAREA: {
                    if ("layout/child_layout_area_0".equals(tag)) {
                        return new ChildAreaLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_layout_area is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDLAYOUTAREAMANAGE: {
                    if ("layout/child_layout_area_manage_0".equals(tag)) {
                        return new AreaManageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_layout_area_manage is invalid. Received: " + tag);
                }
                case  LAYOUT_CHILDPOPUPAREACHOOSE: {
                    if ("layout/child_popup_area_choose_0".equals(tag)) {
                        return new PopupAreaChooseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for child_popup_area_choose is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; the switch covers all
        // fifteen local numbers and each case exits by return or throw.
        return null;
    }

    /**
     * Returns 0 both for null and for an unknown tag, e.g. "layout/child_item_area_1";
     * "layout/child_item_area_0" gives R.layout.child_item_area.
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
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Guards the views[0] access below: a null or zero-length array returns null before any
        // lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only views[0] must carry a tag, else RuntimeException; the method
        // then returns null in every case, since no case here builds a binding from several root
        // views.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Example: 34 gives "childSelected" and 35 gives "selected"; 36, 44 or -1 give null
        // because SparseArray.get returns null for an absent key.
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Ids 0 to 33 carry the same names as in the other mappers shown here, while 34 and 35 are
     * specific to this table; the class is loaded, and its static block run, on the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(37);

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
            sKeys.put(34, "childSelected");
            sKeys.put(35, "selected");
        }
    }

    /**
     * Keys are the exact strings the switch in getDataBinder compares with, and values the same
     * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so all three must list the same
     * fifteen layouts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // The "_0" suffix is part of each key; getLayoutId does an exact HashMap match, so a
            // tag differing only in that suffix maps to 0.
            sKeys.put("layout/child_activity_addchild_0", R.layout.child_activity_addchild);
            sKeys.put("layout/child_activity_mychildren_0", R.layout.child_activity_mychildren);
            sKeys.put("layout/child_activity_select_grade_class_0", R.layout.child_activity_select_grade_class);
            sKeys.put("layout/child_activity_select_relation_0", R.layout.child_activity_select_relation);
            sKeys.put("layout/child_activity_select_school_0", R.layout.child_activity_select_school);
            sKeys.put("layout/child_grade_class_selector_0", R.layout.child_grade_class_selector);
            sKeys.put("layout/child_item_area_0", R.layout.child_item_area);
            sKeys.put("layout/child_item_data_1_selector_0", R.layout.child_item_data_1_selector);
            sKeys.put("layout/child_item_data_2_selector_0", R.layout.child_item_data_2_selector);
            sKeys.put("layout/child_item_mychild_0", R.layout.child_item_mychild);
            sKeys.put("layout/child_item_relation_0", R.layout.child_item_relation);
            sKeys.put("layout/child_item_school_0", R.layout.child_item_school);
            sKeys.put("layout/child_layout_area_0", R.layout.child_layout_area);
            sKeys.put("layout/child_layout_area_manage_0", R.layout.child_layout_area_manage);
            sKeys.put("layout/child_popup_area_choose_0", R.layout.child_popup_area_choose);
        }
    }
}
