/*
 * Resolves data-binding requests for the major module's ten layouts. getDataBinder turns a
 * resource id into a local code through layoutCodes, checks the root view's tag against the one
 * string that layout expects, and constructs the matching binding class. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString maps property ids to names.
 * collectDependencies lists the mappers of other modules; for layouts not handled here, both
 * getDataBinder methods return null. The codes, the switch cases and the two lookup tables must
 * all list the same layouts.
 */
package com.prinetra.university.component_major;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_major.databinding.CategoryDetailBindingImpl;
import com.prinetra.university.component_major.databinding.ExpandableListItemBindingImpl;
import com.prinetra.university.component_major.databinding.FragmentListAllBindingImpl;
import com.prinetra.university.component_major.databinding.MajorListBindingImpl;
import com.prinetra.university.component_major.databinding.MajorHpMajorListBindingImpl;
import com.prinetra.university.component_major.databinding.MajorItemMajorBindingImpl;
import com.prinetra.university.component_major.databinding.MajorItemMajorListBindingImpl;
import com.prinetra.university.component_major.databinding.MajorItemRecommendBindingImpl;
import com.prinetra.university.component_major.databinding.CollegeItemBinding;
import com.prinetra.university.component_major.databinding.TabChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The codes run from 1 to 10 with no gaps. None may be 0, because getDataBinder treats the 0
   * returned by layoutCodes.get as an unknown layout.
   */
  private static final int LAYOUT_MAJORACTIVITYCATEGORYDETAIL = 1;

  private static final int LAYOUT_MAJORFRAGMENTLISTALL = 2;

  private static final int LAYOUT_MAJORFRAGMENTRECOMMEND = 3;

  private static final int LAYOUT_MAJORHPMAJORLIST = 4;

  private static final int LAYOUT_MAJORITEMMAJOR = 5;

  private static final int LAYOUT_MAJORITEMMAJORLIST = 6;

  private static final int LAYOUT_MAJORITEMRECOMMEND = 7;

  private static final int LAYOUT_MAJORITEMUNIV = 8;

  private static final int LAYOUT_MAJORTABCHOOSE1 = 9;

  private static final int LAYOUT_MAJORSIMPLEEXPANDABLELISTITEM = 10;

  /**
   * Capacity 9 is only an initial size; the array grows to hold the ten entries put below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(9);

  static {
    layoutCodes.put(R.layout.major_activity_category_detail, LAYOUT_MAJORACTIVITYCATEGORYDETAIL);
    layoutCodes.put(R.layout.major_fragment_list_all, LAYOUT_MAJORFRAGMENTLISTALL);
    layoutCodes.put(R.layout.major_fragment_recommend, LAYOUT_MAJORFRAGMENTRECOMMEND);
    layoutCodes.put(R.layout.major_hp_major_list, LAYOUT_MAJORHPMAJORLIST);
    layoutCodes.put(R.layout.major_item_major, LAYOUT_MAJORITEMMAJOR);
    layoutCodes.put(R.layout.major_item_major_list, LAYOUT_MAJORITEMMAJORLIST);
    layoutCodes.put(R.layout.major_item_recommend, LAYOUT_MAJORITEMRECOMMEND);
    layoutCodes.put(R.layout.major_item_univ, LAYOUT_MAJORITEMUNIV);
    layoutCodes.put(R.layout.major_tab_choose_1, LAYOUT_MAJORTABCHOOSE1);
    layoutCodes.put(R.layout.major_simple_expandable_list_item, LAYOUT_MAJORSIMPLEEXPANDABLELISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers, created anew on each call, including the component_login mapper.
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
    // For example, the job module's detail layout id is not in this table, so it gives 0 and the
    // method returns null without touching the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // never need a tag for this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and otherwise throws an IllegalArgumentException
      // naming the layout and the tag received. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_MAJORACTIVITYCATEGORYDETAIL: {
          if("layout/major_activity_category_detail_0".equals(tag)) {
            return new CategoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_activity_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORFRAGMENTLISTALL: {
          if("layout/major_fragment_list_all_0".equals(tag)) {
            return new FragmentListAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_fragment_list_all is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORFRAGMENTRECOMMEND: {
          if("layout/major_fragment_recommend_0".equals(tag)) {
            // The binding class is chosen per case: major_fragment_recommend yields
            // MajorListBindingImpl.
            return new MajorListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORHPMAJORLIST: {
          if("layout/major_hp_major_list_0".equals(tag)) {
            return new MajorHpMajorListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_hp_major_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORITEMMAJOR: {
          if("layout/major_item_major_0".equals(tag)) {
            return new MajorItemMajorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_item_major is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORITEMMAJORLIST: {
          if("layout/major_item_major_list_0".equals(tag)) {
            return new MajorItemMajorListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_item_major_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORITEMRECOMMEND: {
          if("layout/major_item_recommend_0".equals(tag)) {
            return new MajorItemRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORITEMUNIV: {
          if("layout/major_item_univ_0".equals(tag)) {
            // major_item_univ yields CollegeItemBinding, the one class in this switch without the
            // Impl suffix.
            return new CollegeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_item_univ is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJORTABCHOOSE1: {
          if("layout/major_tab_choose_1_0".equals(tag)) {
            return new TabChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_tab_choose_1 is invalid. Received: " + tag);
        }
        // Code 10 comes after major_tab_choose_1 in every table; keep that position when adding
        // further layouts.
        case  LAYOUT_MAJORSIMPLEEXPANDABLELISTITEM: {
          if("layout/major_simple_expandable_list_item_0".equals(tag)) {
            return new ExpandableListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for major_simple_expandable_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in layoutCodes, because every known code either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a known layout with a tagged first view returns null here, since no case builds a
    // binding from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0, the same as a tag that is not in the map.
      return 0;
    }
    Integer tmpVal = MajorLayoutIdLookup.layoutIds.get(tag);
    // Unboxing happens only after the null check. An unknown tag, such as the job module's detail
    // tag, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 33 yield null from SparseArray.get.
    return MajorBrIdLookup.brNames.get(localId);
  }

  private static class MajorBrIdLookup {
    /**
     * The same 34 id-to-name pairs as the job and login tables; id 0 is "_all".
     */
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

  private static class MajorLayoutIdLookup {
    /**
     * Each key is the exact string the matching switch case compares against. A tag renamed in one
     * place but not the other makes getLayoutId and getDataBinder disagree. Capacity 9 is only an
     * initial size for the ten entries.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

    static {
      layoutIds.put("layout/major_activity_category_detail_0", R.layout.major_activity_category_detail);
      layoutIds.put("layout/major_fragment_list_all_0", R.layout.major_fragment_list_all);
      layoutIds.put("layout/major_fragment_recommend_0", R.layout.major_fragment_recommend);
      layoutIds.put("layout/major_hp_major_list_0", R.layout.major_hp_major_list);
      layoutIds.put("layout/major_item_major_0", R.layout.major_item_major);
      layoutIds.put("layout/major_item_major_list_0", R.layout.major_item_major_list);
      layoutIds.put("layout/major_item_recommend_0", R.layout.major_item_recommend);
      layoutIds.put("layout/major_item_univ_0", R.layout.major_item_univ);
      layoutIds.put("layout/major_tab_choose_1_0", R.layout.major_tab_choose_1);
      layoutIds.put("layout/major_simple_expandable_list_item_0", R.layout.major_simple_expandable_list_item);
    }
  }
}
