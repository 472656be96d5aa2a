/*
 * Declares no bound layouts of its own. Both getDataBinder overloads always return null and
 * getLayoutId always returns 0. convertBrIdToString answers from a fixed table of BR ids 0 to 33,
 * and collectDependencies lists six other mappers. Because layoutIds is empty, every layoutIds.get
 * returns 0, so the tag checks are never reached.
 */
package com.prinetra.university.component_grant;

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

  // This module has no bound layouts
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the same six mappers in the same order as in the component_find and component_hp
    // mappers, created anew on each call.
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
    // This is always 0 because layoutIds holds nothing, so the method returns null for every
    // layoutId without reading view, and a null view does not throw.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 33 give names and any other id gives null, since SparseArray.get yields null for
    // absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, and any other array ends in null too.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // BR ids to bindable property names
  private static class InnerBrLookup {
    /**
     * Holds the same 34 entries as component_find's table and is built on the first
     * convertBrIdToString call.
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

  // Layout tags to layout resource ids
  private static class InnerLayoutIdLookup {
    /**
     * This map is empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
