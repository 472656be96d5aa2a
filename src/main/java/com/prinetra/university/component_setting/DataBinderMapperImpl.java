/*
 * Maps this module's single bound layout, user_setting, between its tag string, its layout
 * resource id and its binding class, and also supplies binding-property names and a list of other
 * packages' mappers. getLayoutId turns the tag "layout/user_setting_0" into R.layout.user_setting.
 * That resource id is the only key in layoutIdMap, which getDataBinder turns into case number 1
 * before checking the view's tag and building UserSettingBindingImpl. The tables are static and
 * filled once at class initialisation, the name tables inside holder classes loaded on first use.
 */
package com.prinetra.university.component_setting;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_setting.databinding.UserSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, with six mappers from other packages added in a fixed
        // order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
        return result;
    }
    public String convertBrIdToString(int id) {
        // Returns null for any id without an entry, meaning anything outside 0 to 33; for example
        // id 3 gives "onClick".
        return BrIdLookup.namesById.get(id);
    }
    private static class BrIdLookup {
        static final SparseArray<String> namesById = new SparseArray(35);
        static {
            namesById.put(0, "_all");
            namesById.put(1, "tip1");
            namesById.put(2, "tip2");
            namesById.put(3, "onClick");
            namesById.put(4, "data");
            namesById.put(5, "title");
            namesById.put(6, "isEnable");
            namesById.put(7, "majorBind");
            namesById.put(8, "tipExplain");
            namesById.put(9, "score");
            namesById.put(10, "tipContent");
            namesById.put(11, "major");
            namesById.put(12, "price");
            namesById.put(13, "subjectRangeSecond");
            namesById.put(14, "isAdvise");
            namesById.put(15, "tip");
            namesById.put(16, "text");
            namesById.put(17, "bean");
            namesById.put(18, "showLikeIcon");
            namesById.put(19, "isAdviseBatch");
            namesById.put(20, "isHaveBatchList");
            namesById.put(21, "kqName");
            namesById.put(22, "isSecondChoiceType");
            namesById.put(23, "cancelTip");
            namesById.put(24, "batch");
            namesById.put(25, "click");
            namesById.put(26, "isChecked");
            namesById.put(27, "searchTip");
            namesById.put(28, "selectedBatch");
            namesById.put(29, "domain");
            namesById.put(30, "typeShow");
            namesById.put(31, "subjectRange");
            namesById.put(32, "majorName");
            namesById.put(33, "position");
        }
    }
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means the resource id is not this
        // module's layout, which is why the case numbers start at 1.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null check comes before the switch, so a known layout whose root view has no tag
            // fails with RuntimeException rather than IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_USERSETTING: {
                    // The tag must match this literal exactly. For example, a tag of
                    // "layout/user_setting_1" reaches the throw below even though the resource id
                    // matched.
                    if("layout/user_setting_0".equals(tag)) {
                        return new UserSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_setting is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layoutId missing from layoutIdMap, so a layout that is not this module's
        // gets null rather than an exception.
        return null;
    }
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The array overload only checks that the first view carries a tag, and it has no switch,
        // so it returns null even for user_setting.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    private static class LayoutIdLookup {

        static final HashMap<String, Integer> layoutIdsByName = new HashMap(1);
        static {
            // The value is the same resource id used as the key in layoutIdMap, so the result of
            // getLayoutId can be passed on as getDataBinder's layoutId.
            layoutIdsByName.put("layout/user_setting_0", R.layout.user_setting);
        }
    }
    /**
     * Local case number for user_setting. It must stay above 0, because 0 is what layoutIdMap
     * returns for a miss.
     */
    private static final int LAYOUT_USERSETTING = 1;
    // Maps layout resource ids to the local case numbers used in getDataBinder.
    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);
    static {
        layoutIdMap.put(R.layout.user_setting, LAYOUT_USERSETTING);
    }
}
