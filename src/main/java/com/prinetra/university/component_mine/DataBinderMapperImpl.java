/*
 * Resolves data-binding requests for the fourteen mine_ layouts to the binding classes built for
 * them, and answers the tag and property-name lookups a mapper is asked for. A layout resource id
 * is first narrowed to a local code through layoutCodes. getDataBinder then switches on that code,
 * requires the root view's tag to equal the one string its case names, and only then constructs
 * the binding. getLayoutId runs the other way, from tag to resource id, and convertBrIdToString
 * reads property names; both use static tables filled once when their holder class first loads.
 * collectDependencies returns six further mappers, newly created on each call.
 */
package com.prinetra.university.component_mine;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_mine.databinding.ActivityCollectBindingImpl;
import com.prinetra.university.component_mine.databinding.FragmentCollectListBindingImpl;
import com.prinetra.university.component_mine.databinding.CollectListPracticeBindingImpl;
import com.prinetra.university.component_mine.databinding.CollectListWithRecomeBindingImpl;
import com.prinetra.university.component_mine.databinding.NewMineTabBindingImpl;
import com.prinetra.university.component_mine.databinding.UnivItemBindingImpl;
import com.prinetra.university.component_mine.databinding.CollectPracticeBindingImpl;
import com.prinetra.university.component_mine.databinding.CollectSpecialBindingImpl;
import com.prinetra.university.component_mine.databinding.UnivItemDetailBindingImpl;
import com.prinetra.university.component_mine.databinding.RaiseItemBinding;
import com.prinetra.university.component_mine.databinding.ItemMsgFindListBindingImpl;
import com.prinetra.university.component_mine.databinding.MineItemMsgBinding;
import com.prinetra.university.component_mine.databinding.ActivityMsgFindListBindingImpl;
import com.prinetra.university.component_mine.databinding.ActivityMsgFindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * There are no instance fields and every table is static, so separate instances give identical
 * answers from the same shared data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 1 to 14 and must stay distinct and above zero. 0 is what layoutCodes.get
   * returns for an id it does not hold, so a code of 0 would make its layout look foreign.
   */
  private static final int LAYOUT_MINEACTIVITYCOLLECT = 1;

  private static final int LAYOUT_MINEFRAGMENTCOLLECTLIST = 2;

  private static final int LAYOUT_MINEFRAGMENTCOLLECTLISTPRACTICE = 3;

  private static final int LAYOUT_MINEFRAGMENTCOLLECTLISTWITHRECOME = 4;

  private static final int LAYOUT_MINEFRAGMENTNEWMINETAB = 5;

  private static final int LAYOUT_MINEITEMCOLLECTCOLLEGE = 6;

  private static final int LAYOUT_MINEITEMCOLLECTPRACTICE = 7;

  private static final int LAYOUT_MINEITEMCOLLECTSPECIAL = 8;

  private static final int LAYOUT_MINEITEMCOLLECTSUBJECT = 9;

  private static final int LAYOUT_MINEITEMCOLLECTTYPE1 = 10;

  private static final int LAYOUT_MINEACTIVITYMSGFIND = 11;

  private static final int LAYOUT_MINEACTIVITYMSGFINDLIST = 12;

  private static final int LAYOUT_MINEITEMMSGFIND = 13;

  private static final int LAYOUT_MINEITEMMSGFINDLIST = 14;

  /**
   * Keys are R.layout ids and values are the codes above. Ten is only the starting capacity;
   * SparseIntArray grows, so all fourteen puts below are kept.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(10);

  static {
    // Each layout id must be put only once, because a second put for the same id replaces the
    // first code. A code with no matching case in getDataBinder would make that layout fall
    // through the switch and come back as null.
    layoutCodes.put(R.layout.mine_activity_collect, LAYOUT_MINEACTIVITYCOLLECT);
    layoutCodes.put(R.layout.mine_fragment_collect_list, LAYOUT_MINEFRAGMENTCOLLECTLIST);
    layoutCodes.put(R.layout.mine_fragment_collect_list_practice, LAYOUT_MINEFRAGMENTCOLLECTLISTPRACTICE);
    layoutCodes.put(R.layout.mine_fragment_collect_list_withrecome, LAYOUT_MINEFRAGMENTCOLLECTLISTWITHRECOME);
    layoutCodes.put(R.layout.mine_fragment_new_mine_tab, LAYOUT_MINEFRAGMENTNEWMINETAB);
    layoutCodes.put(R.layout.mine_item_collect_college, LAYOUT_MINEITEMCOLLECTCOLLEGE);
    layoutCodes.put(R.layout.mine_item_collect_practice, LAYOUT_MINEITEMCOLLECTPRACTICE);
    layoutCodes.put(R.layout.mine_item_collect_special, LAYOUT_MINEITEMCOLLECTSPECIAL);
    layoutCodes.put(R.layout.mine_item_collect_subject, LAYOUT_MINEITEMCOLLECTSUBJECT);
    layoutCodes.put(R.layout.mine_item_collect_type1, LAYOUT_MINEITEMCOLLECTTYPE1);
    layoutCodes.put(R.layout.mine_activity_msg_find, LAYOUT_MINEACTIVITYMSGFIND);
    layoutCodes.put(R.layout.mine_activity_msg_find_list, LAYOUT_MINEACTIVITYMSGFINDLIST);
    layoutCodes.put(R.layout.mine_item_msg_find, LAYOUT_MINEITEMMSGFIND);
    layoutCodes.put(R.layout.mine_item_msg_find_list, LAYOUT_MINEITEMMSGFINDLIST);
  }

  /**
   * Returns a new binding for one root view. It returns null when layoutId is not one of the
   * fourteen. It throws when the layout is known but the root view carries no tag or the wrong
   * one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered id gets 0 from SparseIntArray.get, fails the check below and goes straight
    // to null without reading the view. Example: R.layout.mine_item_msg_find gives 13.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here, before the switch, so a null tag never reaches
      // the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All fourteen codes have a case, and each case returns or throws, so control never leaves
      // the switch normally. The final null is reached only for unregistered ids.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYCOLLECT: {
          // Because equals is called on the literal, a tag that is not a String, or any other
          // string, fails and falls to the throw. Trace: R.layout.mine_activity_collect gives code
          // 1. With tag "layout/mine_activity_collect_0" a new ActivityCollectBindingImpl is
          // returned; with anything else, IllegalArgumentException is thrown.
          if ("layout/mine_activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(bindingComponent, view);
          }
          // The message is built by string concatenation, so a tag that is not a String is shown
          // through its toString.
          throw new IllegalArgumentException("The tag for mine_activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTCOLLECTLIST: {
          if ("layout/mine_fragment_collect_list_0".equals(tag)) {
            return new FragmentCollectListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTCOLLECTLISTPRACTICE: {
          if ("layout/mine_fragment_collect_list_practice_0".equals(tag)) {
            return new CollectListPracticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_collect_list_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTCOLLECTLISTWITHRECOME: {
          if ("layout/mine_fragment_collect_list_withrecome_0".equals(tag)) {
            return new CollectListWithRecomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_collect_list_withrecome is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTNEWMINETAB: {
          if ("layout/mine_fragment_new_mine_tab_0".equals(tag)) {
            return new NewMineTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_new_mine_tab is invalid. Received: " + tag);
        }
        // The class built here does not share the layout's name: mine_item_collect_college is
        // served by UnivItemBindingImpl.
        case  LAYOUT_MINEITEMCOLLECTCOLLEGE: {
          if ("layout/mine_item_collect_college_0".equals(tag)) {
            return new UnivItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_college is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCOLLECTPRACTICE: {
          if ("layout/mine_item_collect_practice_0".equals(tag)) {
            return new CollectPracticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCOLLECTSPECIAL: {
          if ("layout/mine_item_collect_special_0".equals(tag)) {
            return new CollectSpecialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_special is invalid. Received: " + tag);
        }
        // Likewise, mine_item_collect_subject is served by UnivItemDetailBindingImpl, not by a
        // class named after the layout.
        case  LAYOUT_MINEITEMCOLLECTSUBJECT: {
          if ("layout/mine_item_collect_subject_0".equals(tag)) {
            return new UnivItemDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_subject is invalid. Received: " + tag);
        }
        // RaiseItemBinding is constructed directly here, without the Impl suffix that most other
        // cases use for their classes.
        case  LAYOUT_MINEITEMCOLLECTTYPE1: {
          if ("layout/mine_item_collect_type1_0".equals(tag)) {
            return new RaiseItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_collect_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMSGFIND: {
          if ("layout/mine_activity_msg_find_0".equals(tag)) {
            return new ActivityMsgFindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_msg_find is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMSGFINDLIST: {
          if ("layout/mine_activity_msg_find_list_0".equals(tag)) {
            return new ActivityMsgFindListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_msg_find_list is invalid. Received: " + tag);
        }
        // mine_item_msg_find is served by MineItemMsgBinding, while mine_item_msg_find_list in the
        // next case uses ItemMsgFindListBindingImpl. The two tags differ only by the _list part,
        // and equals needs the whole string.
        case  LAYOUT_MINEITEMMSGFIND: {
          if ("layout/mine_item_msg_find_0".equals(tag)) {
            return new MineItemMsgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_msg_find is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMSGFINDLIST: {
          if ("layout/mine_item_msg_find_list_0".equals(tag)) {
            return new ItemMsgFindListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_msg_find_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array returns null at once.
   * Otherwise a known layout whose first view has no tag throws, and every other path returns
   * null, so this overload never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag to its layout resource id, or to 0 for a null tag or one not in the
   * table. Example: "layout/mine_item_collect_type1_0" gives R.layout.mine_item_collect_type1,
   * while "layout/mine_item_collect_type1" without _0 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The table stores Integer, so the null test must come before unboxing. Returning tmpVal as an
    // int directly would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding property id. Ids outside 0 to 33 give null, since SparseArray.get returns
   * null for a missing key. Example: 17 gives "bean".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call creates a new list and six new mapper instances, added in the order below; nothing
   * is cached between calls.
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

  // Binding property ids mapped to their property names.
  private static class InnerBrLookup {
    /**
     * Thirty-four ids, 0 to 33, are put; 35 is only the starting capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // The same 34 id-name pairs are put by the other mappers shown. Changing one here alone
      // would let the same id name different properties depending on which mapper is asked.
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

  // Layout tags mapped to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings getDataBinder compares tags against, so a tag changed here must
     * also change in the matching case. Fourteen entries go into a map created with capacity 10,
     * and HashMap resizes as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/mine_activity_collect_0", R.layout.mine_activity_collect);
      sKeys.put("layout/mine_fragment_collect_list_0", R.layout.mine_fragment_collect_list);
      sKeys.put("layout/mine_fragment_collect_list_practice_0", R.layout.mine_fragment_collect_list_practice);
      sKeys.put("layout/mine_fragment_collect_list_withrecome_0", R.layout.mine_fragment_collect_list_withrecome);
      sKeys.put("layout/mine_fragment_new_mine_tab_0", R.layout.mine_fragment_new_mine_tab);
      sKeys.put("layout/mine_item_collect_college_0", R.layout.mine_item_collect_college);
      sKeys.put("layout/mine_item_collect_practice_0", R.layout.mine_item_collect_practice);
      sKeys.put("layout/mine_item_collect_special_0", R.layout.mine_item_collect_special);
      sKeys.put("layout/mine_item_collect_subject_0", R.layout.mine_item_collect_subject);
      sKeys.put("layout/mine_item_collect_type1_0", R.layout.mine_item_collect_type1);
      sKeys.put("layout/mine_activity_msg_find_0", R.layout.mine_activity_msg_find);
      sKeys.put("layout/mine_activity_msg_find_list_0", R.layout.mine_activity_msg_find_list);
      sKeys.put("layout/mine_item_msg_find_0", R.layout.mine_item_msg_find);
      sKeys.put("layout/mine_item_msg_find_list_0", R.layout.mine_item_msg_find_list);
    }
  }
}
