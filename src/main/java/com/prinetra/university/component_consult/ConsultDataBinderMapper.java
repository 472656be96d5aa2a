/*
 * Maps the consult module's ten layout resources to their data-binding classes, and variable ids
 * to their names. When a view is bound, getLayoutId turns its root tag string into an R.layout id
 * through InnerLayoutIdLookup. getDataBinder then turns that id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected string and builds the
 * matching binding. collectDependencies names the mappers of the libraries and modules this one
 * builds on. convertBrIdToString turns a variable id back into its name through BrLookup.
 */
package com.prinetra.university.component_consult;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.databinding.ConsultExpertListBindingImpl;
import com.prinetra.university.component_consult.databinding.ConsultGoingBindingImpl;
import com.prinetra.university.component_consult.databinding.ConsultGoingChatBindingImpl;
import com.prinetra.university.component_consult.databinding.ConsultItemChatBindingImpl;
import com.prinetra.university.component_consult.databinding.ConsultItemImBubbleMyselfBindingImpl;
import com.prinetra.university.component_consult.databinding.ConsultTextItemBinding;
import com.prinetra.university.component_consult.databinding.FragmentConsultGoingOperateBindingImpl;
import com.prinetra.university.component_consult.databinding.ImBubbleOtherAudioBinding;
import com.prinetra.university.component_consult.databinding.ImBubbleTipBindingImpl;
import com.prinetra.university.component_consult.databinding.ImLoadingTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsultDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The
   * localizedLayoutId > 0 test in getDataBinder relies on 0 meaning "not a layout of this module",
   * so no constant may be 0.
   */
  private static final int LAYOUT_ACTIVITYCONSULTGOING = 1;

  private static final int LAYOUT_FRAGMENTCONSULTEXPERTLIST = 2;

  private static final int LAYOUT_FRAGMENTCONSULTGOINGCHAT = 3;

  private static final int LAYOUT_FRAGMENTCONSULTGOINGOPERATE = 4;

  private static final int LAYOUT_ITEMCHAT = 5;

  private static final int LAYOUT_ITEMIMBUBBLEMYSELF = 6;

  private static final int LAYOUT_ITEMIMBUBBLEOTHER = 7;

  private static final int LAYOUT_ITEMIMBUBBLETIP = 8;

  private static final int LAYOUT_ITEMIMLOADINGTOP = 9;

  private static final int LAYOUT_ITEMTOUCHSTATE = 10;

  /**
   * Maps each R.layout id to one of the ten local constants above. The capacity of 10 matches the
   * ten entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity_consult_going, LAYOUT_ACTIVITYCONSULTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_fragment_consult_expert_list, LAYOUT_FRAGMENTCONSULTEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_fragment_consult_going_chat, LAYOUT_FRAGMENTCONSULTGOINGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_fragment_consult_going_operate, LAYOUT_FRAGMENTCONSULTGOINGOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_myself, LAYOUT_ITEMIMBUBBLEMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_other, LAYOUT_ITEMIMBUBBLEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_tip, LAYOUT_ITEMIMBUBBLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_loading_top, LAYOUT_ITEMIMLOADINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_touch_state, LAYOUT_ITEMTOUCHSTATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Adding a dependency only needs
    // another add call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..45, for example 46 or -1, so callers can
    // receive null.
    return BrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.consult_item_chat gives 5 (LAYOUT_ITEMCHAT). A layout from another
    // module gives 0, skips the switch and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so an untagged root view of any of these layouts
      // throws RuntimeException instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSULTGOING: {
          // Only the exact string with the _0 suffix is accepted. A tag for another layout
          // reaching this case throws IllegalArgumentException rather than returning null.
          if ("layout/consult_activity_consult_going_0".equals(tag)) {
            return new ConsultGoingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_activity_consult_going is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTEXPERTLIST: {
          if ("layout/consult_fragment_consult_expert_list_0".equals(tag)) {
            return new ConsultExpertListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_fragment_consult_expert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTGOINGCHAT: {
          if ("layout/consult_fragment_consult_going_chat_0".equals(tag)) {
            return new ConsultGoingChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_fragment_consult_going_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTGOINGOPERATE: {
          if ("layout/consult_fragment_consult_going_operate_0".equals(tag)) {
            return new FragmentConsultGoingOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_fragment_consult_going_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/consult_item_chat_0".equals(tag)) {
            return new ConsultItemChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMBUBBLEMYSELF: {
          if ("layout/consult_item_im_bubble_myself_0".equals(tag)) {
            return new ConsultItemImBubbleMyselfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_item_im_bubble_myself is invalid. Received: " + tag);
        }
        // For this layout the class built is ImBubbleOtherAudioBinding, not a name following the
        // layout's. Renaming or replacing that class means editing this case.
        case  LAYOUT_ITEMIMBUBBLEOTHER: {
          if ("layout/consult_item_im_bubble_other_0".equals(tag)) {
            return new ImBubbleOtherAudioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_item_im_bubble_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMBUBBLETIP: {
          if ("layout/consult_item_im_bubble_tip_0".equals(tag)) {
            return new ImBubbleTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_item_im_bubble_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMLOADINGTOP: {
          if ("layout/consult_item_im_loading_top_0".equals(tag)) {
            return new ImLoadingTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_item_im_loading_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOUCHSTATE: {
          if ("layout/consult_item_touch_state_0".equals(tag)) {
            // consult_item_touch_state is bound by ConsultTextItemBinding. As with every case, the
            // tag string here must stay identical to the key in InnerLayoutIdLookup.
            return new ConsultTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consult_item_touch_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, so that a caller can try another
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch in getDataBinder: a tag maps to an R.layout id here only
    // if the string matches exactly, case included. Anything else gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Whatever that tag is, the method ends in return null
      // for every layoutId; only an untagged first view of a known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The map lives in a nested holder class. By Java class-initialisation rules it is filled on the
   * first getLayoutId call, not when ConsultDataBinderMapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/consult_activity_consult_going_0", R.layout.consult_activity_consult_going);
      sKeys.put("layout/consult_fragment_consult_expert_list_0", R.layout.consult_fragment_consult_expert_list);
      sKeys.put("layout/consult_fragment_consult_going_chat_0", R.layout.consult_fragment_consult_going_chat);
      sKeys.put("layout/consult_fragment_consult_going_operate_0", R.layout.consult_fragment_consult_going_operate);
      sKeys.put("layout/consult_item_chat_0", R.layout.consult_item_chat);
      sKeys.put("layout/consult_item_im_bubble_myself_0", R.layout.consult_item_im_bubble_myself);
      sKeys.put("layout/consult_item_im_bubble_other_0", R.layout.consult_item_im_bubble_other);
      sKeys.put("layout/consult_item_im_bubble_tip_0", R.layout.consult_item_im_bubble_tip);
      sKeys.put("layout/consult_item_im_loading_top_0", R.layout.consult_item_im_loading_top);
      sKeys.put("layout/consult_item_touch_state_0", R.layout.consult_item_touch_state);
    }
  }
  private static class BrLookup {
    /**
     * Keys run from 0 to 45 with no gaps, which matches the capacity of 46. Id 0 holds "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioProgress");
      sKeys.put(2, "batch");
      sKeys.put(3, "bean");
      sKeys.put(4, "cancelTip");
      sKeys.put(5, "click");
      sKeys.put(6, "clickAudio");
      sKeys.put(7, "clickImage");
      sKeys.put(8, "clickResend");
      sKeys.put(9, "clickUnRead");
      sKeys.put(10, "data");
      sKeys.put(11, "domain");
      sKeys.put(12, "isAdvise");
      sKeys.put(13, "isAdviseBatch");
      sKeys.put(14, "isChecked");
      sKeys.put(15, "isEnable");
      sKeys.put(16, "isHaveBatchList");
      sKeys.put(17, "isHomePage");
      sKeys.put(18, "isSecondChoiceType");
      sKeys.put(19, "kqName");
      sKeys.put(20, "major");
      sKeys.put(21, "majorName");
      sKeys.put(22, "noMore");
      sKeys.put(23, "onClick");
      sKeys.put(24, "price");
      sKeys.put(25, "school_name");
      sKeys.put(26, "score");
      sKeys.put(27, "searchTip");
      sKeys.put(28, "secTitleVisible");
      sKeys.put(29, "selectedBatch");
      sKeys.put(30, "showLikeIcon");
      sKeys.put(31, "showTime");
      sKeys.put(32, "showTip");
      sKeys.put(33, "stateStr");
      sKeys.put(34, "subjectRange");
      sKeys.put(35, "subjectRangeSecond");
      sKeys.put(36, "text");
      sKeys.put(37, "textForUnRead");
      sKeys.put(38, "tip");
      sKeys.put(39, "tip1");
      sKeys.put(40, "tip2");
      sKeys.put(41, "tipContent");
      sKeys.put(42, "tipExplain");
      sKeys.put(43, "title");
      sKeys.put(44, "typeShow");
      sKeys.put(45, "univBean");
    }
  }
}
