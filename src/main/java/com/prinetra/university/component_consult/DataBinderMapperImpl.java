/*
 * Builds the binding object for each of ten consult layouts from a layout resource id and the root
 * view inflated from it, and answers the reverse lookups. A resource id first maps through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 10. getDataBinder then switches on that
 * code, checks the root view's tag against the expected "layout/<name>_0" string, and constructs
 * that layout's binding class. getLayoutId maps such a tag back to its resource id.
 * convertBrIdToString maps property ids to names. All tables are static, filled once and only read
 * afterwards.
 */
package com.prinetra.university.component_consult;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_consult.databinding.ConsultActivityBinding;
import com.prinetra.university.component_consult.databinding.ConsultExpertListBinding;
import com.prinetra.university.component_consult.databinding.ConsultGoingChatBinding;
import com.prinetra.university.component_consult.databinding.ConsultGoingOperateBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemChatBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemImBubbleMyselfBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemImBubbleOtherBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemImBubbleTipBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemImLoadingTopBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemTouchStateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * reads 0 as "not this module's layout". Any new code must be positive and distinct from the
     * others.
     */
    private static final int LAYOUT_CONSULTACTIVITYCONSULTGOING = 1;

    private static final int LAYOUT_CONSULTEXPERTLIST = 2;

    private static final int LAYOUT_CONSULTGOINGCHAT = 3;

    private static final int LAYOUT_CONSULTGOINGOPERATE = 4;

    private static final int LAYOUT_CONSULTITEMCHAT = 5;

    private static final int LAYOUT_CONSULTITEMIMBUBBLEMYSELF = 6;

    private static final int LAYOUT_CONSULTITEMIMBUBBLEOTHER = 7;

    private static final int LAYOUT_CONSULTITEMIMBUBBLETIP = 8;

    private static final int LAYOUT_CONSULTITEMIMLOADINGTOP = 9;

    private static final int LAYOUT_CONSULTITEMTOUCHSTATE = 10;

    /**
     * Its ten entries line up one-to-one with the ten switch cases in getDataBinder and the ten
     * tags in LayoutIdLookup. A layout added in one place needs the other two as well, or lookups
     * for it will disagree.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity_consult_going, LAYOUT_CONSULTACTIVITYCONSULTGOING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_fragment_consult_expert_list, LAYOUT_CONSULTEXPERTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_fragment_consult_going_chat, LAYOUT_CONSULTGOINGCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_fragment_consult_going_operate, LAYOUT_CONSULTGOINGOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_chat, LAYOUT_CONSULTITEMCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_myself, LAYOUT_CONSULTITEMIMBUBBLEMYSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_other, LAYOUT_CONSULTITEMIMBUBBLEOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_tip, LAYOUT_CONSULTITEMIMBUBBLETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_loading_top, LAYOUT_CONSULTITEMIMLOADINGTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_touch_state, LAYOUT_CONSULTITEMTOUCHSTATE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a fresh six-element list. It names the mappers that can answer for
        // layouts and property ids missing from this class's tables.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
        return result;
    }

    /**
     * Resolves a layout id in three steps: resource id to local code, code to switch case, then
     * tag check to constructor. It either returns a new binding, returns null for a foreign id, or
     * throws on a missing or wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
          // Example: R.layout.consult_item_chat gives code 5, which selects the
          // LAYOUT_CONSULTITEMCHAT case. A root tagged "layout/consult_item_chat_0" then yields a
          // new ConsultItemChatBinding. An id absent from the table gives 0 and skips straight to
          // return null.
          int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
          if(localizedLayoutId > 0) {
              Object tag = view.getTag();
              // For a layout this module owns, an untagged root cannot be matched to its expected
              // tag. It therefore fails loudly here instead of returning null.
              if(tag == null) {
                  throw new RuntimeException("view must have a tag");
              }
              // Each case either returns a binding or throws, so control never falls from one case
              // into the next. Only codes outside 1..10 could leave the switch, and the table
              // holds none.
              switch(localizedLayoutId) {
                  case  LAYOUT_CONSULTACTIVITYCONSULTGOING: {
                        // The string literal's equals is called with the tag as its argument. A
                        // non-String tag is therefore compared without a cast and simply fails the
                        // match.
                        if ("layout/consult_activity_consult_going_0".equals(tag)) {
                            return new ConsultActivityBinding(bindingComponent, view);
                        }
                        // The message carries the received tag, so a root inflated from a
                        // different layout shows which tag it really had.
                        throw new IllegalArgumentException("The tag for consult_activity_consult_going is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTEXPERTLIST: {
                        if ("layout/consult_fragment_consult_expert_list_0".equals(tag)) {
                            return new ConsultExpertListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_fragment_consult_expert_list is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTGOINGCHAT: {
                        if ("layout/consult_fragment_consult_going_chat_0".equals(tag)) {
                            return new ConsultGoingChatBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_fragment_consult_going_chat is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTGOINGOPERATE: {
                        if ("layout/consult_fragment_consult_going_operate_0".equals(tag)) {
                            return new ConsultGoingOperateBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_fragment_consult_going_operate is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTITEMCHAT: {
                        if ("layout/consult_item_chat_0".equals(tag)) {
                            return new ConsultItemChatBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_item_chat is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTITEMIMBUBBLEMYSELF: {
                        // Each bubble layout is matched only by its own tag. A root tagged as
                        // another bubble layout reaches that layout's case only if its own
                        // resource id is passed.
                        if ("layout/consult_item_im_bubble_myself_0".equals(tag)) {
                            return new ConsultItemImBubbleMyselfBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_item_im_bubble_myself is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTITEMIMBUBBLEOTHER: {
                        if ("layout/consult_item_im_bubble_other_0".equals(tag)) {
                            return new ConsultItemImBubbleOtherBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_item_im_bubble_other is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTITEMIMBUBBLETIP: {
                        if ("layout/consult_item_im_bubble_tip_0".equals(tag)) {
                            return new ConsultItemImBubbleTipBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_item_im_bubble_tip is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTITEMIMLOADINGTOP: {
                        if ("layout/consult_item_im_loading_top_0".equals(tag)) {
                            return new ConsultItemImLoadingTopBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_item_im_loading_top is invalid. Received: " + tag);
                  }
                  case  LAYOUT_CONSULTITEMTOUCHSTATE: {
                        if ("layout/consult_item_touch_state_0".equals(tag)) {
                            return new ConsultItemTouchStateBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for consult_item_touch_state is invalid. Received: " + tag);
                  }
              }
          }
          // Reached only for a layout id this module does not map. Null tells the caller to look
          // elsewhere.
          return null;
         }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverses the tag check above. "layout/consult_item_chat_0" gives
        // R.layout.consult_item_chat, while a null or unknown tag gives 0.
        Integer tmpVal = LayoutIdLookup.INTERNAL_TAG_TO_LAYOUT_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Null for any id outside 0..42.
        String tmpVal = BrIdLookup.INTERNAL_BR_ID_TO_STRING.get(id);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] read below. A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and only for a known layout. After that the method
        // returns null for every layout id, so no binding comes from a view array here.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
       }

    /**
     * As a nested holder, its map is built only when the class is first used. In this class that
     * is the first getLayoutId call with a non-null tag.
     */
    private static class LayoutIdLookup {

        /**
         * Keys must equal the literals that getDataBinder compares, and values must equal the keys
         * of INTERNAL_LAYOUT_ID_LOOKUP. Only then do the tag and id lookups agree for each layout.
         */
        static final HashMap<String, Integer> INTERNAL_TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(10);
        static {
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_activity_consult_going_0", R.layout.consult_activity_consult_going);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_fragment_consult_expert_list_0", R.layout.consult_fragment_consult_expert_list);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_fragment_consult_going_chat_0", R.layout.consult_fragment_consult_going_chat);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_fragment_consult_going_operate_0", R.layout.consult_fragment_consult_going_operate);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_item_chat_0", R.layout.consult_item_chat);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_item_im_bubble_myself_0", R.layout.consult_item_im_bubble_myself);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_item_im_bubble_other_0", R.layout.consult_item_im_bubble_other);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_item_im_bubble_tip_0", R.layout.consult_item_im_bubble_tip);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_item_im_loading_top_0", R.layout.consult_item_im_loading_top);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/consult_item_touch_state_0", R.layout.consult_item_touch_state);
        }
    }
    private static class BrIdLookup {
        /**
         * Keys run without gaps from 0 to 42. The pairs for 0..33 match those of the choose and
         * control mappers, and 34..42 add nine more names.
         */
        static final SparseArray<String> INTERNAL_BR_ID_TO_STRING = new SparseArray<String>(44);
        static {
            INTERNAL_BR_ID_TO_STRING.put(0, "_all");
            INTERNAL_BR_ID_TO_STRING.put(1, "tip1");
            INTERNAL_BR_ID_TO_STRING.put(2, "tip2");
            INTERNAL_BR_ID_TO_STRING.put(3, "onClick");
            INTERNAL_BR_ID_TO_STRING.put(4, "data");
            INTERNAL_BR_ID_TO_STRING.put(5, "title");
            INTERNAL_BR_ID_TO_STRING.put(6, "isEnable");
            INTERNAL_BR_ID_TO_STRING.put(7, "majorBind");
            INTERNAL_BR_ID_TO_STRING.put(8, "tipExplain");
            INTERNAL_BR_ID_TO_STRING.put(9, "score");
            INTERNAL_BR_ID_TO_STRING.put(10, "tipContent");
            INTERNAL_BR_ID_TO_STRING.put(11, "major");
            INTERNAL_BR_ID_TO_STRING.put(12, "price");
            INTERNAL_BR_ID_TO_STRING.put(13, "subjectRangeSecond");
            INTERNAL_BR_ID_TO_STRING.put(14, "isAdvise");
            INTERNAL_BR_ID_TO_STRING.put(15, "tip");
            INTERNAL_BR_ID_TO_STRING.put(16, "text");
            INTERNAL_BR_ID_TO_STRING.put(17, "bean");
            INTERNAL_BR_ID_TO_STRING.put(18, "showLikeIcon");
            INTERNAL_BR_ID_TO_STRING.put(19, "isAdviseBatch");
            INTERNAL_BR_ID_TO_STRING.put(20, "isHaveBatchList");
            INTERNAL_BR_ID_TO_STRING.put(21, "kqName");
            INTERNAL_BR_ID_TO_STRING.put(22, "isSecondChoiceType");
            INTERNAL_BR_ID_TO_STRING.put(23, "cancelTip");
            INTERNAL_BR_ID_TO_STRING.put(24, "batch");
            INTERNAL_BR_ID_TO_STRING.put(25, "click");
            INTERNAL_BR_ID_TO_STRING.put(26, "isChecked");
            INTERNAL_BR_ID_TO_STRING.put(27, "searchTip");
            INTERNAL_BR_ID_TO_STRING.put(28, "selectedBatch");
            INTERNAL_BR_ID_TO_STRING.put(29, "domain");
            INTERNAL_BR_ID_TO_STRING.put(30, "typeShow");
            INTERNAL_BR_ID_TO_STRING.put(31, "subjectRange");
            INTERNAL_BR_ID_TO_STRING.put(32, "majorName");
            INTERNAL_BR_ID_TO_STRING.put(33, "position");
            INTERNAL_BR_ID_TO_STRING.put(34, "stateStr");
            INTERNAL_BR_ID_TO_STRING.put(35, "noMore");
            INTERNAL_BR_ID_TO_STRING.put(36, "audioProgress");
            INTERNAL_BR_ID_TO_STRING.put(37, "clickAudio");
            INTERNAL_BR_ID_TO_STRING.put(38, "showTime");
            INTERNAL_BR_ID_TO_STRING.put(39, "clickUnRead");
            INTERNAL_BR_ID_TO_STRING.put(40, "textForUnRead");
            INTERNAL_BR_ID_TO_STRING.put(41, "clickImage");
            INTERNAL_BR_ID_TO_STRING.put(42, "clickResend");
        }
    }
}
