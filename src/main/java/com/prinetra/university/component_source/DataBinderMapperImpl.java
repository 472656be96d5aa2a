/*
 * Resolves this package's data-bound layouts to their binding classes for the data binding
 * library. getDataBinder first turns a layout resource id into a local index from 1 to 14 through
 * LAYOUT_IDS. It then checks that the root view carries the exact "layout/<name>_0" tag for that
 * layout before it builds the binding. An id that is not in the table yields null, so another
 * mapper can answer it. getLayoutId does the reverse lookup, from tag to resource id, through
 * TAG_TO_LAYOUT. Both static tables are filled once when the class loads and are only read after
 * that.
 */
package com.prinetra.university.component_source;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of component_source (downloadable data and exam papers).
 * Maps each bound layout of this package to its binding class, checking the root tag
 * "layout/<name>_0" that the processed layout carries; any other layout id answers null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to the local index used by the switch in getDataBinder. The indexes
   * start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can mean "not one of
   * ours".
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray();

  /**
   * Maps a root tag string to a layout resource id and is read only by getLayoutId. Its 14 keys
   * are the same strings the switch cases compare, so adding a layout needs an entry here, an
   * entry in LAYOUT_IDS and a new switch case.
   */
  private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

  static {
    // Each index given here must equal the case number that builds the matching binding; for
    // example, source_dialog_del gets 6, and case 6 creates DialogDelBindingImpl.
    LAYOUT_IDS.put(R.layout.source_activity_buy_2_college_data, 1);
    LAYOUT_IDS.put(R.layout.source_activity_buy_2_download, 2);
    LAYOUT_IDS.put(R.layout.source_activity_detail, 3);
    LAYOUT_IDS.put(R.layout.source_activity_download_class, 4);
    LAYOUT_IDS.put(R.layout.source_activity_exam_detail, 5);
    LAYOUT_IDS.put(R.layout.source_dialog_del, 6);
    LAYOUT_IDS.put(R.layout.source_dialog_flow_tip, 7);
    LAYOUT_IDS.put(R.layout.source_fragment_download_list, 8);
    LAYOUT_IDS.put(R.layout.source_fragment_exam_home, 9);
    LAYOUT_IDS.put(R.layout.source_fragment_home, 10);
    LAYOUT_IDS.put(R.layout.source_item_bean_buy, 11);
    LAYOUT_IDS.put(R.layout.source_item_download, 12);
    LAYOUT_IDS.put(R.layout.source_item_exam_home, 13);
    LAYOUT_IDS.put(R.layout.source_item_home, 14);
    // Each key is "layout/" plus the layout name plus "_0", so
    // getLayoutId("layout/source_item_home_0") returns R.layout.source_item_home.
    TAG_TO_LAYOUT.put("layout/source_activity_buy_2_college_data_0", R.layout.source_activity_buy_2_college_data);
    TAG_TO_LAYOUT.put("layout/source_activity_buy_2_download_0", R.layout.source_activity_buy_2_download);
    TAG_TO_LAYOUT.put("layout/source_activity_detail_0", R.layout.source_activity_detail);
    TAG_TO_LAYOUT.put("layout/source_activity_download_class_0", R.layout.source_activity_download_class);
    TAG_TO_LAYOUT.put("layout/source_activity_exam_detail_0", R.layout.source_activity_exam_detail);
    TAG_TO_LAYOUT.put("layout/source_dialog_del_0", R.layout.source_dialog_del);
    TAG_TO_LAYOUT.put("layout/source_dialog_flow_tip_0", R.layout.source_dialog_flow_tip);
    TAG_TO_LAYOUT.put("layout/source_fragment_download_list_0", R.layout.source_fragment_download_list);
    TAG_TO_LAYOUT.put("layout/source_fragment_exam_home_0", R.layout.source_fragment_exam_home);
    TAG_TO_LAYOUT.put("layout/source_fragment_home_0", R.layout.source_fragment_home);
    TAG_TO_LAYOUT.put("layout/source_item_bean_buy_0", R.layout.source_item_bean_buy);
    TAG_TO_LAYOUT.put("layout/source_item_download_0", R.layout.source_item_download);
    TAG_TO_LAYOUT.put("layout/source_item_exam_home_0", R.layout.source_item_exam_home);
    TAG_TO_LAYOUT.put("layout/source_item_home_0", R.layout.source_item_home);
  }

  /**
   * The layout id is checked before the tag, so a layout from another module returns null even if
   * its view has no tag. Only for this package's own layouts does a missing or mismatched tag
   * raise an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Returning null here lets the caller move on to the next mapper.
    if (localizedLayoutId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    // A null tag means the view did not come from a processed layout, so no binding class can be
    // chosen for it.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Worked case: R.layout.source_activity_download_class maps to index 4. Case 4 requires the
    // tag "layout/source_activity_download_class_0" and returns ActivityDownloadClassBindingImpl.
    // Any other tag text throws, and the message includes the tag that was received.
    switch (localizedLayoutId) {
      case 1:
        if ("layout/source_activity_buy_2_college_data_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.SourceActivityBuy2CollegeDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_activity_buy_2_college_data is invalid. Received: " + tag);
      case 2:
        if ("layout/source_activity_buy_2_download_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.SourceActivityBuy2DownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_activity_buy_2_download is invalid. Received: " + tag);
      case 3:
        // The class built here is SourceDetailBindingImpl, so binding class names do not always
        // follow the layout name.
        if ("layout/source_activity_detail_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.SourceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_activity_detail is invalid. Received: " + tag);
      case 4:
        if ("layout/source_activity_download_class_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.ActivityDownloadClassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_activity_download_class is invalid. Received: " + tag);
      case 5:
        if ("layout/source_activity_exam_detail_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.ActivityExamDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_activity_exam_detail is invalid. Received: " + tag);
      case 6:
        if ("layout/source_dialog_del_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.DialogDelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_dialog_del is invalid. Received: " + tag);
      case 7:
        if ("layout/source_dialog_flow_tip_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.DialogFlowTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_dialog_flow_tip is invalid. Received: " + tag);
      case 8:
        if ("layout/source_fragment_download_list_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.FragmentDownloadListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_fragment_download_list is invalid. Received: " + tag);
      case 9:
        if ("layout/source_fragment_exam_home_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.FragmentExamHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_fragment_exam_home is invalid. Received: " + tag);
      case 10:
        if ("layout/source_fragment_home_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_fragment_home is invalid. Received: " + tag);
      case 11:
        if ("layout/source_item_bean_buy_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.ItemBeanBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_item_bean_buy is invalid. Received: " + tag);
      case 12:
        if ("layout/source_item_download_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.ItemDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_item_download is invalid. Received: " + tag);
      case 13:
        // This layout is bound by SourceHotItemBinding, which is built with the component and view
        // in the same way as the other cases.
        if ("layout/source_item_exam_home_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.SourceHotItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_item_exam_home is invalid. Received: " + tag);
      case 14:
        if ("layout/source_item_home_0".equals(tag)) {
          return new com.prinetra.university.component_source.databinding.SourceItemHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for source_item_home is invalid. Received: " + tag);
      // This branch is reached only if LAYOUT_IDS holds an index with no case; with the 14 entries
      // above, every positive index has a case.
      default:
        return null;
    }
  }

  /**
   * This is the multi-root variant; a null or empty array yields null instead of being indexed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first root decides the result, and its tag must match just as in the single-view
    // method; the remaining roots are never examined.
    return getDataBinder(bindingComponent, views[0], layoutId);
  }

  /**
   * Both a null tag and an unknown tag give 0, which the data binding library reads as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : TAG_TO_LAYOUT.get(tag);
    // Unboxing a null Integer would throw, so the missing case is turned into 0 first.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * This mapper names no variable ids and returns null for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list on each call, holding three mappers: the library's base adapters mapper,
   * the base library mapper and the common_work mapper. Ids these bindings use from those modules,
   * such as the title_bar_bind include and BR.titleBean, are resolved there and not here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>();
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    return result;
  }
}
