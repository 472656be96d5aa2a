/*
 * Answers the data binding lookups for a module whose layout tables are empty: layout id to
 * binding, tag to layout id, and bindable-property id to name. getDataBinder looks the layout id
 * up in layoutCodes, and getLayoutId looks the tag up in LayoutIdLookup. Both tables hold no
 * entries, so every layout id and every tag resolves to 0, and no binding is ever built here.
 * convertBrIdToString reads the fixed id-to-name table in BrIdLookup. collectDependencies names
 * the six other mappers that cover what this one does not.
 */
package com.prinetra.university.component_choose;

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

  
    @Override
     public List<DataBinderMapper> collectDependencies() {
        // A new list of the same six mappers is built on each call, so one caller's changes to its
        // list never reach another caller.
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
          // SparseIntArray.get returns 0 for a missing key, and layoutCodes is empty. So
          // localizedLayoutId is always 0, the tag check is skipped, and every call ends in return
          // null.
          int localizedLayoutId = layoutCodes.get(layoutId);
          if(localizedLayoutId > 0) {
              Object tag = view.getTag();
              if(tag == null) {
                  throw new RuntimeException("view must have a tag");
              }
             }
         return null;
         }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so 0 is the single "not a layout of this
        // module" answer.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for a missing key, so any id outside 0..33 yields null
        // rather than an exception.
        String tmpVal = BrIdLookup.brNames.get(id);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length check must run before views[0] is read. Even past it, the result is null for
        // every input.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
       }
    
    /**
     * This table is never filled, so each lookup in it yields the default 0.
     */
    private static final SparseIntArray layoutCodes;
    
    static {
      layoutCodes = new SparseIntArray(0);
    }


    
    private static class LayoutIdLookup {

        static final HashMap<String, Integer> layoutIds;
        
        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }
    
    private static class BrIdLookup {
        static final SparseArray<String> brNames;

        
        static {
            // Keys run without gaps from 0 to 33, so exactly these 34 ids have a name.
            brNames = new SparseArray<String>(35);
            brNames.put(0, "_all");
            brNames.put(1, "tip1");
            brNames.put(2, "tip2");
            brNames.put(3, "onClick");
            brNames.put(4, "data");
            brNames.put(5, "title");
            brNames.put(6, "isEnable");
            brNames.put(7, "majorBind");
            brNames.put(8, "tipExplain");
            brNames.put(9, "score");
            brNames.put(10, "tipContent");
            brNames.put(11, "major");
            brNames.put(12, "price");
            brNames.put(13, "subjectRangeSecond");
            brNames.put(14, "isAdvise");
            brNames.put(15, "tip");
            brNames.put(16, "text");
            brNames.put(17, "bean");
            brNames.put(18, "showLikeIcon");
            brNames.put(19, "isAdviseBatch");
            brNames.put(20, "isHaveBatchList");
            brNames.put(21, "kqName");
            brNames.put(22, "isSecondChoiceType");
            brNames.put(23, "cancelTip");
            brNames.put(24, "batch");
            brNames.put(25, "click");
            brNames.put(26, "isChecked");
            brNames.put(27, "searchTip");
            brNames.put(28, "selectedBatch");
            brNames.put(29, "domain");
            brNames.put(30, "typeShow");
            brNames.put(31, "subjectRange");
            brNames.put(32, "majorName");
            brNames.put(33, "position");
        }
    }
}
