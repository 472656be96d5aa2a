/*
 * Same mapper shape for a module with no bound layouts: both layout tables are empty, so
 * getDataBinder, for a single view or an array, never finds a layout and returns null, and
 * getLayoutId returns 0 for every tag. Only convertBrIdToString and collectDependencies give real
 * answers, the first from a table of variable names, the second from a list of six other mappers.
 */
package com.prinetra.university.component_bbs;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 0 and no static block, so get returns 0 for every id and the tag checks below never
     * run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of six fresh mapper instances is built on each call; through it, layouts of
        // those modules can still be resolved although this mapper has none.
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
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map; any other tag misses the empty map and
        // also returns 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null first; after that the result is null in every case,
        // since the empty lookup never yields a positive id.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        // Ids 0 to 33 give names, e.g. 33 gives "position"; any other id gives null from
        // SparseArray.get.
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Ids 0 to 33 carry the same names as in the other two mappers shown here.
     */
    private static class InnerBrLookup {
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

    /**
     * Empty map, so getLayoutId finds no tag here.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
