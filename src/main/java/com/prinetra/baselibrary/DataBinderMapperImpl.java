/*
 * Registers this module with androidx data binding as a mapper that resolves no layouts of its
 * own. Both getDataBinder overloads return null, and the layout-tag table is empty. Real binding
 * work comes from the two mappers that collectDependencies returns. Ids are converted to names
 * through a one-entry table that matches BR._all.
 */
package com.prinetra.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so get(layoutId) returns SparseIntArray's default 0 and the tag checks
   * below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added next. Data binding consults them
    // for layouts and ids this class does not resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new BestTimerPluginDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is stored, so any other BR id, for example BR.name (100), gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // An unknown tag yields 0 instead of throwing, the same result as a null tag.
      return tmpVal == null ? 0 : tmpVal;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
