/*
 * Resolves this module's four bound layouts to their binding classes, and converts view tags and
 * binding-resource ids for the data-binding runtime. A layout resource id is first turned into a
 * small local code through layoutCodes. getDataBinder then checks the root view's tag against the
 * string expected for that code and constructs the binding. getLayoutId goes the other way, from
 * tag string to layout id through InfoLayoutIds, and convertBrIdToString reads InfoBrIds. All
 * tables are filled once in static initializers and are only read afterward.
 */
package com.prinetra.university.component_info;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_info.databinding.InfoTabBindingImpl;
import com.prinetra.university.component_info.databinding.NewsDetailBindingImpl;
import com.prinetra.university.component_info.databinding.NewsHomeBinding;
import com.prinetra.university.component_info.databinding.HomeNewsItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * "layout not owned by this module".
   */
  private static final int activityNewInfoTabCode = 1;

  private static final int activityNewsDetailCode = 2;

  private static final int fragmentNewsInfoCode = 3;

  private static final int itemNewsCode = 4;

  // Maps layout resource ids to the local binding codes above.
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    // A layout left out of this map makes both getDataBinder overloads return null for it, even if
    // a case exists in the switch.
    layoutCodes.put(R.layout.info_activity_new_info_tab, activityNewInfoTabCode);
    layoutCodes.put(R.layout.info_activity_news_detail, activityNewsDetailCode);
    layoutCodes.put(R.layout.info_fragment_news_info, fragmentNewsInfoCode);
    layoutCodes.put(R.layout.info_item_news, itemNewsCode);
  }

  /**
   * Builds a fresh list on each call holding the mappers of six other modules, so a caller can
   * consult them for layouts and ids this mapper does not know.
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
   * Ids outside 0 to 33 return null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InfoBrIds.brNames.get(id);
  }

  /**
   * Returns null when the layout is not one of this module's four, so a caller can fall back to
   * another mapper. For a known layout, a root view with no tag throws RuntimeException, and a tag
   * other than "layout/<name>_0" throws IllegalArgumentException. For example,
   * R.layout.info_item_news maps to code 4, and a view tagged "layout/info_item_news_0" yields a
   * HomeNewsItemBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow layout names (info_fragment_news_info builds
      // NewsHomeBinding), so this switch is the only place the two are linked.
      switch(localizedLayoutId) {
        case  activityNewInfoTabCode: {
          if("layout/info_activity_new_info_tab_0".equals(tag)) {
            return new InfoTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_activity_new_info_tab is invalid. Received: " + tag);
        }
        case  activityNewsDetailCode: {
          if("layout/info_activity_news_detail_0".equals(tag)) {
            return new NewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_activity_news_detail is invalid. Received: " + tag);
        }
        case  fragmentNewsInfoCode: {
          if("layout/info_fragment_news_info_0".equals(tag)) {
            return new NewsHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_fragment_news_info is invalid. Received: " + tag);
        }
        case  itemNewsCode: {
          if("layout/info_item_news_0".equals(tag)) {
            return new HomeNewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_item_news is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/info_item_news_0" returns
   * R.layout.info_item_news, and a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InfoLayoutIds.layoutIds.get(tag);
    // Testing for null before returning avoids a NullPointerException when unboxing a missing
    // entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before views[0] is read. Otherwise only the first view's
   * tag is checked, and since the switch has no cases, the result is null for every layout.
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
   * Maps binding-resource ids 0 to 33 to property names; only convertBrIdToString reads it.
   */
  private static class InfoBrIds {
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
   * Keys must equal the tag strings getDataBinder compares against, so a layout added to
   * layoutCodes also needs its tag here for getLayoutId to find it.
   */
  private static class InfoLayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put("layout/info_activity_new_info_tab_0", R.layout.info_activity_new_info_tab);
      layoutIds.put("layout/info_activity_news_detail_0", R.layout.info_activity_news_detail);
      layoutIds.put("layout/info_fragment_news_info_0", R.layout.info_fragment_news_info);
      layoutIds.put("layout/info_item_news_0", R.layout.info_item_news);
    }
  }
}
