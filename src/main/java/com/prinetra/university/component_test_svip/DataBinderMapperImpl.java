/*
 * Supplies this module's data-binding lookups and hands the real binding work to six mappers from
 * other modules and libraries, returned by collectDependencies. The module's own layout tables are
 * empty, so both getDataBinder overloads end by returning null and getLayoutId returns 0 for every
 * tag. Only convertBrIdToString holds data: a fixed table mapping binding property ids 0 to 33 to
 * their names.
 */
package com.prinetra.university.component_test_svip;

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
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added, so layouts owned by those modules are
    // resolved through their own mappers rather than through this class.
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
    // SparseIntArray.get returns 0 for a missing key, and this table has no entries, so
    // localizedLayoutId is 0 for every layoutId and the tag check is skipped.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw an
    // index error.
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
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for any tag absent from the map; since the map
    // is empty, every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unregistered id, so 3 gives "onClick" while 34 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 35 leaves room for the 34 entries, ids 0 through 33.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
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
      // Id 0 is registered last but is still found by key, because SparseArray keeps its keys
      // sorted.
      sKeys.put(0, "_all");
    }
  }
}
