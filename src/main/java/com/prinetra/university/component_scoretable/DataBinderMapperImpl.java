/*
 * Binds the four score-table layouts. getDataBinder looks up a layout resource id in layoutIndexes
 * to get a small local index. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding around that view. getLayoutId goes the
 * other way, from such a tag back to the resource id, and convertBrIdToString turns numeric
 * binding-variable ids into names. collectDependencies lists the mappers of the modules this one
 * builds on. All lookup tables are static, filled once in static initialisers and never changed
 * afterwards.
 */
package com.prinetra.university.component_scoretable;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_scoretable.databinding.ScoretableMainBindingImpl;
import com.prinetra.university.component_scoretable.databinding.FragmentListBindingImpl;
import com.prinetra.university.component_scoretable.databinding.ScoreMsgItemBindingImpl;
import com.prinetra.university.component_scoretable.databinding.DropSpinnerSpringBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes for the switch in getDataBinder. Each must equal the value stored for its
     * layout in layoutIndexes (for example 2 for scoretable_fragment_list), or that layout would
     * match no case and return null.
     */
    private static final int layoutActivityMain = 1;

    private static final int layoutFragmentList = 2;

    private static final int layoutItemScoremsg = 3;
    private static final int layoutDropdownSpringSpinner = 4;


    // Maps layout resource ids to the local indexes used in getDataBinder.
    private static final SparseIntArray layoutIndexes;
    static {
        // Capacity 4 matches the four layouts. SparseIntArray.get returns 0 for an absent key,
        // which is why the indexes start at 1 and 0 can mean "not mine".
        layoutIndexes = new SparseIntArray(4);
        layoutIndexes.put(R.layout.scoretable_activity_main, 1);
        layoutIndexes.put(R.layout.scoretable_fragment_list, 2);
        layoutIndexes.put(R.layout.scoretable_item_scoremsg, 3);
        layoutIndexes.put(R.layout.scoretable_dropdown_spring_spinner, 4);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a fresh list of new mapper instances, six in all, in this insertion
        // order.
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
        // A layout id from another module is not in the table and reads as 0, so control skips to
        // the final return null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this module owns, and a missing tag there is an
            // error rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  layoutActivityMain: {
                    // Exact string equality rejects a view inflated from another layout. A root
                    // tagged "layout/scoretable_activity_main_0" passes, and any other value
                    // throws IllegalArgumentException quoting the tag received.
                    if("layout/scoretable_activity_main_0".equals(tag)) {
                        return new ScoretableMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scoretable_activity_main is invalid. Received: " + tag);
                }
                case  layoutFragmentList: {
                    if("layout/scoretable_fragment_list_0".equals(tag)) {
                        return new FragmentListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scoretable_fragment_list is invalid. Received: " + tag);
                }
                case  layoutItemScoremsg: {
                    if("layout/scoretable_item_scoremsg_0".equals(tag)) {
                        return new ScoreMsgItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scoretable_item_scoremsg is invalid. Received: " + tag);
                }
                case  layoutDropdownSpringSpinner: {
                    if("layout/scoretable_dropdown_spring_spinner_0".equals(tag)) {
                        return new DropSpinnerSpringBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scoretable_dropdown_spring_spinner is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from layoutIndexes, since every matched case either returns
        // or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked. The switch has no cases, so even a tagged
            // array for a known layout ends in null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here binds multiple root views.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, because the return type is a primitive int. For example,
        // "layout/scoretable_fragment_list_0" gives R.layout.scoretable_fragment_list.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids missing from the table, such as 34 or any negative
        // id, and that null is passed straight to the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Ids run contiguously from 0 to 33, with slot 0 holding "_all".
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
         * Keys are the exact tag strings tested in getDataBinder, so renaming a tag in one place
         * requires the same change in the other.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/scoretable_activity_main_0", R.layout.scoretable_activity_main);
            sKeys.put("layout/scoretable_fragment_list_0", R.layout.scoretable_fragment_list);
            sKeys.put("layout/scoretable_item_scoremsg_0", R.layout.scoretable_item_scoremsg);
            sKeys.put("layout/scoretable_dropdown_spring_spinner_0", R.layout.scoretable_dropdown_spring_spinner);
        }
    }
}
