/*
 * Binds the fifteen layouts of the search module. getDataBinder turns a layout resource id into a
 * 1-based index through layoutIndexes. It uses that index to fetch the layout name from LAYOUTS
 * for the tag check, then switches on the same index to build the binding. layoutIndexes, LAYOUTS
 * and the switch must therefore stay in the same order. getLayoutId maps a root tag back to its
 * resource id through InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names.
 * Multi-root binding always yields null.
 */
package com.prinetra.university.component_search;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;


import com.prinetra.university.component_search.binding.ActivityMultiTypeBindingImpl;
import com.prinetra.university.component_search.binding.ItemLiveBindingImpl;
import com.prinetra.university.component_search.binding.PracticeRecordBindingImpl;
import com.prinetra.university.component_search.binding.RaiseRecomeItemBinding;
import com.prinetra.university.component_search.binding.SearchAllContentBindingImpl;
import com.prinetra.university.component_search.binding.SearchCareerContentBindingImpl;
import com.prinetra.university.component_search.binding.SearchContentBindingImpl;
import com.prinetra.university.component_search.binding.SearchResultBindingImpl;
import com.prinetra.university.component_search.binding.SearchTabBinding;
import com.prinetra.university.component_search.binding.SubjectItemBindingImpl;
import com.prinetra.university.component_search.binding.OneTypeBinding;
import com.prinetra.university.component_search.binding.SearchHistoryBindingImpl;
import com.prinetra.university.component_search.binding.SearchHomePageBindingImpl;
import com.prinetra.university.component_search.binding.SearchResourceBindingImpl;
import com.prinetra.university.component_search.binding.SearchResultUnivBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to 1-based indexes into LAYOUTS; 0 means "not a layout of this
    // module".
    private static final SparseIntArray layoutIndexes = new SparseIntArray(15);
    /**
     * Entry i-1 holds the name for index i. For example, index 4 reads LAYOUTS[3],
     * "search_layout_resou", and expects the tag "layout/search_layout_resou_0". Reordering this
     * array without also changing the static block and the switch would test views against the
     * wrong tag.
     */
    private static final String[] LAYOUTS = {"search_activity_search_home_page", "search_fragment_history", "search_fragment_search_result_univ_1", "search_layout_resou", "search_activity_multi_type", "search_fragment_one_type",
            "search_fragment_search_allcontent", "search_fragment_search_career_content", "search_fragment_search_content", "search_fragment_search_result", "search_fragment_search_result_gktf", "search_item_live", "search_item_subject", "search_raise_item_practice_record", "search_raise_item_recome"};
    static {
        // Values 1 to 15 follow the LAYOUTS order exactly. A value above 15 would make
        // LAYOUTS[index - 1] throw ArrayIndexOutOfBoundsException.
        layoutIndexes.put(R.layout.search_activity_search_home_page, 1);
        layoutIndexes.put(R.layout.search_fragment_history, 2);
        layoutIndexes.put(R.layout.search_fragment_search_result_univ_1, 3);
        layoutIndexes.put(R.layout.search_layout_resou, 4);
        layoutIndexes.put(R.layout.search_activity_multi_type, 5);
        layoutIndexes.put(R.layout.search_fragment_one_type, 6);
        layoutIndexes.put(R.layout.search_fragment_search_allcontent, 7);
        layoutIndexes.put(R.layout.search_fragment_search_career_content, 8);
        layoutIndexes.put(R.layout.search_fragment_search_content, 9);
        layoutIndexes.put(R.layout.search_fragment_search_result, 10);
        layoutIndexes.put(R.layout.search_fragment_search_result_gktf, 11);
        layoutIndexes.put(R.layout.search_item_live, 12);
        layoutIndexes.put(R.layout.search_item_subject, 13);
        layoutIndexes.put(R.layout.search_raise_item_practice_record, 14);
        layoutIndexes.put(R.layout.search_raise_item_recome, 15);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates six new mapper instances, the same list the score-table mapper
        // returns, in insertion order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
        return result;
    }

    /**
     * Builds the binding for a single-root layout of this module: null for a layout id it does
     * not list, an exception for a listed one whose root carries no or another tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray returns 0 for an absent id, and that 0 marks a layout this module does
        // not list.
        int index = layoutIndexes.get(layoutId);
        if (index == 0) {
            return null;
        }
        // Reached only for listed layouts, so a null tag here is treated as an error instead of
        // falling back to null.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // index is at least 1 here, so index - 1 is a valid position. For example, index 3 gives
        // "search_fragment_search_result_univ_1" and the expected tag
        // "layout/search_fragment_search_result_univ_1_0".
        String name = LAYOUTS[index - 1];
        // Calling equals on the built string rather than on the tag copes with non-String tags.
        // equals simply returns false, and the exception reports the value received.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The tag is already validated, so each case only constructs its binding. Case 6 builds
        // OneTypeBinding, case 11 (search_fragment_search_result_gktf) builds SearchTabBinding,
        // and case 15 builds RaiseRecomeItemBinding.
        switch (index) {
            case 1:
                return new SearchHomePageBindingImpl(bindingComponent, view);
            case 2:
                return new SearchHistoryBindingImpl(bindingComponent, view);
            case 3:
                return new SearchResultUnivBindingImpl(bindingComponent, view);
            case 4:
                return new SearchResourceBindingImpl(bindingComponent, view);
            case 5:
                return new ActivityMultiTypeBindingImpl(bindingComponent, view);
            case 6:
                return new OneTypeBinding(bindingComponent, view);
            case 7:
                return new SearchAllContentBindingImpl(bindingComponent, view);
            case 8:
                return new SearchCareerContentBindingImpl(bindingComponent, view);
            case 9:
                return new SearchContentBindingImpl(bindingComponent, view);
            case 10:
                return new SearchResultBindingImpl(bindingComponent, view);
            case 11:
                return new SearchTabBinding(bindingComponent, view);
            case 12:
                return new ItemLiveBindingImpl(bindingComponent, view);
            case 13:
                return new SubjectItemBindingImpl(bindingComponent, view);
            case 14:
                return new PracticeRecordBindingImpl(bindingComponent, view);
            case 15:
                return new RaiseRecomeItemBinding(bindingComponent, view);
        }
        // Not reached for indexes 1 to 15, which all return above. It applies only if
        // layoutIndexes held a value that has no case.
        return null;
    }

    /**
     * No layout here binds multiple root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every input, including a null or empty array, without reading any tag.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the value this int return type uses for "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so a tag absent from the map cannot cause a
        // NullPointerException. For example, "layout/search_item_live_0" yields
        // R.layout.search_item_live.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id outside 0..33 is absent from InnerBrLookup, so null is returned for it.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Holds the same 34 id-to-name pairs as the score-table mapper, so a variable id names the
         * same property in both modules.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(35);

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
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Fifteen keys, one per LAYOUTS entry. Each is "layout/" plus the name plus "_0", the same
         * string getDataBinder builds for its tag check.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/search_activity_search_home_page_0", R.layout.search_activity_search_home_page);
            sKeys.put("layout/search_fragment_history_0", R.layout.search_fragment_history);
            sKeys.put("layout/search_fragment_search_result_univ_1_0", R.layout.search_fragment_search_result_univ_1);
            sKeys.put("layout/search_layout_resou_0", R.layout.search_layout_resou);
            sKeys.put("layout/search_activity_multi_type_0", R.layout.search_activity_multi_type);
            sKeys.put("layout/search_fragment_one_type_0", R.layout.search_fragment_one_type);
            sKeys.put("layout/search_fragment_search_allcontent_0", R.layout.search_fragment_search_allcontent);
            sKeys.put("layout/search_fragment_search_career_content_0", R.layout.search_fragment_search_career_content);
            sKeys.put("layout/search_fragment_search_content_0", R.layout.search_fragment_search_content);
            sKeys.put("layout/search_fragment_search_result_0", R.layout.search_fragment_search_result);
            sKeys.put("layout/search_fragment_search_result_gktf_0", R.layout.search_fragment_search_result_gktf);
            sKeys.put("layout/search_item_live_0", R.layout.search_item_live);
            sKeys.put("layout/search_item_subject_0", R.layout.search_item_subject);
            sKeys.put("layout/search_raise_item_practice_record_0", R.layout.search_raise_item_practice_record);
            sKeys.put("layout/search_raise_item_recome_0", R.layout.search_raise_item_recome);
        }
    }
}
