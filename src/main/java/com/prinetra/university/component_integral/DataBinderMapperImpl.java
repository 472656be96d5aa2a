/*
 * Implements the data-binding mapper contract for a module that owns no bound layouts. Both layout
 * tables are empty, so getDataBinder and getLayoutId only ever answer "not here", with null or 0.
 * That leaves resolution to the six dependency mappers returned by collectDependencies, while
 * convertBrIdToString still names binding-resource ids 0 to 33 through IntegralBrIds.
 */
package com.prinetra.university.component_integral;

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
  // This module has no bound layouts, so the map stays empty.
  private static final SparseIntArray layoutCodes = new SparseIntArray(0);

  /**
   * Returns a new list on every call; a caller can consult these six mappers for layouts this
   * module cannot resolve.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * Any id outside 0 to 33 returns null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return IntegralBrIds.brNames.get(id);
  }

  /**
   * layoutCodes is empty, so get returns 0 for every layout id and the tag check is never reached.
   * The method therefore returns null, and it does not throw even for a view with no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The null guard skips the map lookup. Since IntegralLayoutIds holds no entries, every tag, null
   * or not, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IntegralLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before views[0] is read. Any other input also ends at null,
   * because no layout id maps to a positive code.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
   * Holds the same 34 id-to-name entries as the other modules' tables, so a given id converts to
   * the same name here.
   */
  private static class IntegralBrIds {
    static final SparseArray<String> brNames = new SparseArray<String>(35);

    static {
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

  /**
   * Has no static initializer, so the map stays empty and getLayoutId finds nothing.
   */
  private static class IntegralLayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
