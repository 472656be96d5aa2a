/*
 * Builds the binding object for each of six control layouts from a layout resource id and the root
 * view inflated from it, and answers the reverse tag and property-id lookups. A resource id first
 * maps through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 6. getDataBinder switches on
 * that code, checks the root view's tag, and constructs the binding class. getLayoutId and
 * convertBrIdToString read the static tables in LayoutIdLookup and BrIdLookup, which are filled
 * once and then only read.
 */
package com.prinetra.university.component_control;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_control.binding.ControlActivityBindingImpl;
import com.prinetra.university.component_control.binding.ControlShareBindingImpl;
import com.prinetra.university.component_control.binding.ControlItemChartBindingImpl;
import com.prinetra.university.component_control.binding.ControlYearItemBinding;
import com.prinetra.university.component_control.binding.ControlShareItemBindingImpl;
import com.prinetra.university.component_control.binding.ControlTableItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes are positive because a missing key reads as 0 from a SparseIntArray, and 0 means "not
     * this module's layout" in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYCONTROL = 1;

    private static final int LAYOUT_ACTIVITYSHARE = 2;

    private static final int LAYOUT_ITEMCHART = 3;

    private static final int LAYOUT_ITEMLIST = 4;

    private static final int LAYOUT_ITEMSHARE = 5;

    private static final int LAYOUT_ITEMTABLE = 6;

    /**
     * Keep these six entries in step with the switch cases and with LayoutIdLookup. A layout
     * present in one place but not the others resolves differently depending on which lookup is
     * used.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_control, LAYOUT_ACTIVITYCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_chart, LAYOUT_ITEMCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_list, LAYOUT_ITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_share, LAYOUT_ITEMSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_table, LAYOUT_ITEMTABLE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list on each call, naming the mappers that cover layouts and property ids outside
        // these tables.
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
          // Example: R.layout.control_item_list gives code 4, so the LAYOUT_ITEMLIST case runs. A
          // root tagged "layout/control_item_list_0" then yields a new ControlYearItemBinding. An
          // unmapped id gives 0 and returns null.
          int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
          if(localizedLayoutId > 0) {
              Object tag = view.getTag();
              // An untagged root of a known layout cannot be matched, so it throws rather than
              // returning null.
              if(tag == null) {
                  throw new RuntimeException("view must have a tag");
              }
              // Each case ends in a return or a throw, so no case falls through. The final null is
              // left for unmapped ids only.
              switch(localizedLayoutId) {
                  case  LAYOUT_ACTIVITYCONTROL: {
                        // Only the exact tag string matches. A null or non-String tag, or another
                        // layout's tag, ends in the IllegalArgumentException below, which reports
                        // the received value.
                        if ("layout/control_activity_control_0".equals(tag)) {
                            return new ControlActivityBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for control_activity_control is invalid. Received: " + tag);
                  }
                  case  LAYOUT_ACTIVITYSHARE: {
                        if ("layout/control_activity_share_0".equals(tag)) {
                            return new ControlShareBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for control_activity_share is invalid. Received: " + tag);
                  }
                  case  LAYOUT_ITEMCHART: {
                        if ("layout/control_item_chart_0".equals(tag)) {
                            return new ControlItemChartBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for control_item_chart is invalid. Received: " + tag);
                  }
                  case  LAYOUT_ITEMLIST: {
                        if ("layout/control_item_list_0".equals(tag)) {
                            return new ControlYearItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for control_item_list is invalid. Received: " + tag);
                  }
                  case  LAYOUT_ITEMSHARE: {
                        if ("layout/control_item_share_0".equals(tag)) {
                            return new ControlShareItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for control_item_share is invalid. Received: " + tag);
                  }
                  case  LAYOUT_ITEMTABLE: {
                        if ("layout/control_item_table_0".equals(tag)) {
                            return new ControlTableItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for control_item_table is invalid. Received: " + tag);
                  }
              }
          }
          // Returning null here tells the caller this mapper does not own the layout id.
          return null;
         }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // "layout/control_item_share_0" gives R.layout.control_item_share. A null or unknown tag
        // gives 0.
        Integer tmpVal = LayoutIdLookup.INTERNAL_TAG_TO_LAYOUT_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Null for any id outside 0..33.
        String tmpVal = BrIdLookup.INTERNAL_BR_ID_TO_STRING.get(id);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This check must come before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Beyond the tag check on the first view, the method returns null for every layout id.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
       }

    /**
     * Its map is built on first use of this holder class, which here means the first getLayoutId
     * call with a non-null tag.
     */
    private static class LayoutIdLookup {

        /**
         * These tags must be identical to the literals tested in getDataBinder, or getLayoutId
         * will give ids whose binding check then throws.
         */
        static final HashMap<String, Integer> INTERNAL_TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(6);
        static {
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/control_activity_control_0", R.layout.control_activity_control);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/control_activity_share_0", R.layout.control_activity_share);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/control_item_chart_0", R.layout.control_item_chart);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/control_item_list_0", R.layout.control_item_list);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/control_item_share_0", R.layout.control_item_share);
            INTERNAL_TAG_TO_LAYOUT_ID.put("layout/control_item_table_0", R.layout.control_item_table);
        }
    }
    private static class BrIdLookup {
        /**
         * Ids 0..33 carry the same names as in the choose mapper. Keys have no gaps, so exactly 34
         * ids resolve.
         */
        static final SparseArray<String> INTERNAL_BR_ID_TO_STRING = new SparseArray<String>(35);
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
        }
    }
}
