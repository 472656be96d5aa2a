/*
 * Answers data-binding lookups for a module that binds no layouts of its own, while still
 * supplying binding-property names and a list of other packages' mappers. Both getDataBinder
 * overloads read emptyIdMap, which holds no entries, so SparseIntArray.get yields 0 and they
 * return null without reading any view tag. getLayoutId reads an equally empty name table and
 * gives 0 for every tag. The property names sit in a holder class whose table is filled only when
 * convertBrIdToString first reads it.
 */
package com.prinetra.university.component_senior;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{

    @Override
    public List<DataBinderMapper> collectDependencies()
    {
        // A new list is built on every call, holding six mappers from other packages in a fixed
        // order; the capacity of 6 matches that count.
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
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry, so any id outside 0 to 33 gives
        // null; for example id 5 gives "title" and id 34 gives null.
        return BrIdLookup.namesById.get(id);
    }
    private static class BrIdLookup {
        /**
         * Holder class: its static block fills the table only when convertBrIdToString first reads
         * it, and the 34 ids run without gaps from 0 to 33.
         */
        static final SparseArray<String> namesById = new SparseArray<String>(35);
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
        }
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // emptyIdMap has no entries, so this is 0 for every layoutId and the tag check below never
        // runs; the method returns null for any input.
        int localizedLayoutId = emptyIdMap.get(layoutId);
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
        // A null tag gives 0, the same value an unknown tag produces.
        if (tag == null) {
            return 0;
        }
        // The name table is empty, so every non-null tag also ends at 0.
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns here, before views[0] would be read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Again 0 for every id, so a non-empty array also leads straight to null.
        int localizedLayoutId = emptyIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    private static class LayoutIdLookup {

        static final HashMap<String, Integer> layoutIdsByName;
        static {
            // Created with capacity 0 and never filled, which leaves getLayoutId nothing to match.
            HashMap<String, Integer> tmpMap = new HashMap<String, Integer>(0);
            layoutIdsByName = tmpMap;
        }
    }
    // This module has no bound layouts, so the layout id map stays empty.
    private static final SparseIntArray emptyIdMap;
    static {
        SparseIntArray localMap0 = new SparseIntArray(0);
        emptyIdMap = localMap0;
    }
}
