/*
 * Resolves Android data-binding layouts of this module to their binding classes, and converts
 * between layout tags, layout resource ids and binding property ids. A call to getDataBinder first
 * turns the resource id into a small local code through layoutCodes. It then checks that the
 * inflated view's tag names the same layout before it constructs the binding, and resource ids
 * from outside this module fall through to null. getLayoutId and convertBrIdToString read two
 * lookup tables held in private nested classes, and collectDependencies lists the mappers of the
 * modules this one builds on.
 */
package com.prinetra.university.component_univ_rank;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_univ_rank.databinding.ActivityDetailBindingImpl;
import com.prinetra.university.component_univ_rank.databinding.ActivityMoreBindingImpl;
import com.prinetra.university.component_univ_rank.databinding.UnivRankActivityShareBinding;
import com.prinetra.university.component_univ_rank.databinding.UnivRankFragmentHomeBinding;
import com.prinetra.university.component_univ_rank.databinding.UnivRankItemCollegeRankBinding;
import com.prinetra.university.component_univ_rank.databinding.UnivRankItemDetailBinding;
import com.prinetra.university.component_univ_rank.databinding.UnivRankItemHotBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 7 and must stay above zero, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int layoutActivityDetailCode = 1;

  private static final int layoutActivityMoreCode = 2;

  private static final int layoutActivityShareCode = 3;

  private static final int layoutFragmentHomeCode = 4;

  private static final int layoutItemCollegeRankCode = 5;

  private static final int layoutItemDetailCode = 6;

  private static final int layoutItemHotCode = 7;

  /**
   * Maps each layout resource id of this module to its local code, and is sized for its seven
   * entries.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    // The codes are written here as literals, so each value must equal the matching layout...Code
    // constant; renumbering a constant without changing its literal would send the layout to the
    // wrong case or to none.
    layoutCodes.put(com.prinetra.university.component_univ_rank.R.layout.univ_rank_activity_detail, 1);
    layoutCodes.put(com.prinetra.university.component_univ_rank.R.layout.univ_rank_activity_more, 2);
    layoutCodes.put(com.prinetra.university.component_univ_rank.R.layout.univ_rank_activity_share, 3);
    layoutCodes.put(com.prinetra.university.component_univ_rank.R.layout.univ_rank_fragment_home, 4);
    layoutCodes.put(com.prinetra.university.component_univ_rank.R.layout.univ_rank_item_college_rank, 5);
    layoutCodes.put(com.prinetra.university.component_univ_rank.R.layout.univ_rank_item_detail, 6);
    layoutCodes.put(com.prinetra.university.component_univ_rank.R.layout.univ_rank_item_hot, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below, and each entry is a new instance
    // of another module's mapper.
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
    // For example, R.layout.univ_rank_item_hot yields 7 and reaches the layoutItemHotCode case,
    // while a resource id from another module yields 0 and skips to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a view tag, because without one there is nothing to check
      // against the expected tag string, so the call fails instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutActivityDetailCode: {
          // Each case accepts only the exact tag string for its own layout, which is the same
          // string stored in UnivRankLayoutTags, and builds the binding on the given view.
          if("layout/univ_rank_activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(bindingComponent, view);
          }
          // A tag naming a different layout is an error rather than a miss, so the call throws
          // with the received tag in the message.
          throw new IllegalArgumentException("The tag for univ_rank_activity_detail is invalid. Received: " + tag);
        }
        case  layoutActivityMoreCode: {
          if("layout/univ_rank_activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for univ_rank_activity_more is invalid. Received: " + tag);
        }
        case  layoutActivityShareCode: {
          if("layout/univ_rank_activity_share_0".equals(tag)) {
            return new UnivRankActivityShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for univ_rank_activity_share is invalid. Received: " + tag);
        }
        case  layoutFragmentHomeCode: {
          if("layout/univ_rank_fragment_home_0".equals(tag)) {
            return new UnivRankFragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for univ_rank_fragment_home is invalid. Received: " + tag);
        }
        case  layoutItemCollegeRankCode: {
          if("layout/univ_rank_item_college_rank_0".equals(tag)) {
            return new UnivRankItemCollegeRankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for univ_rank_item_college_rank is invalid. Received: " + tag);
        }
        case  layoutItemDetailCode: {
          if("layout/univ_rank_item_detail_0".equals(tag)) {
            return new UnivRankItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for univ_rank_item_detail is invalid. Received: " + tag);
        }
        case  layoutItemHotCode: {
          if("layout/univ_rank_item_hot_0".equals(tag)) {
            return new UnivRankItemHotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for univ_rank_item_hot is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any input that passes the tag check this overload returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // Keys must match the tag strings checked in getDataBinder exactly; an unlisted tag gives
    // null, which is reported as 0.
    Integer tmpVal = UnivRankLayoutTags.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id outside 0 to 33 yields
    // null.
    String tmpVal = UnivRankBrIds.names.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding property names by id, from 0 for _all up to 33; as a nested holder class, the
   * table is built only when the class is first used.
   */
  private static class UnivRankBrIds {
    static final SparseArray<String> names = new SparseArray<String>(35);

    static {
      names.put(0, "_all");
      names.put(1, "tip1");
      names.put(2, "tip2");
      names.put(3, "onClick");
      names.put(4, "data");
      names.put(5, "title");
      names.put(6, "isEnable");
      names.put(7, "majorBind");
      names.put(8, "tipExplain");
      names.put(9, "score");
      names.put(10, "tipContent");
      names.put(11, "major");
      names.put(12, "price");
      names.put(13, "subjectRangeSecond");
      names.put(14, "isAdvise");
      names.put(15, "tip");
      names.put(16, "text");
      names.put(17, "bean");
      names.put(18, "showLikeIcon");
      names.put(19, "isAdviseBatch");
      names.put(20, "isHaveBatchList");
      names.put(21, "kqName");
      names.put(22, "isSecondChoiceType");
      names.put(23, "cancelTip");
      names.put(24, "batch");
      names.put(25, "click");
      names.put(26, "isChecked");
      names.put(27, "searchTip");
      names.put(28, "selectedBatch");
      names.put(29, "domain");
      names.put(30, "typeShow");
      names.put(31, "subjectRange");
      names.put(32, "majorName");
      names.put(33, "position");
    }
  }

  /**
   * Runs the reverse of the layoutCodes path, from tag string to layout resource id, with seven
   * entries, one for each layout handled in getDataBinder.
   */
  private static class UnivRankLayoutTags {
    static final HashMap<String, Integer> tags = new HashMap<String, Integer>(7);

    static {
      tags.put("layout/univ_rank_activity_detail_0", com.prinetra.university.component_univ_rank.R.layout.univ_rank_activity_detail);
      tags.put("layout/univ_rank_activity_more_0", com.prinetra.university.component_univ_rank.R.layout.univ_rank_activity_more);
      tags.put("layout/univ_rank_activity_share_0", com.prinetra.university.component_univ_rank.R.layout.univ_rank_activity_share);
      tags.put("layout/univ_rank_fragment_home_0", com.prinetra.university.component_univ_rank.R.layout.univ_rank_fragment_home);
      tags.put("layout/univ_rank_item_college_rank_0", com.prinetra.university.component_univ_rank.R.layout.univ_rank_item_college_rank);
      tags.put("layout/univ_rank_item_detail_0", com.prinetra.university.component_univ_rank.R.layout.univ_rank_item_detail);
      tags.put("layout/univ_rank_item_hot_0", com.prinetra.university.component_univ_rank.R.layout.univ_rank_item_hot);
    }
  }
}
