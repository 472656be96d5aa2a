/*
 * Handles data binding for the login module, which registers no layouts of its own. Because
 * layoutCodes and the tag lookup are both empty, both getDataBinder methods always return null and
 * getLayoutId always returns 0. What it does supply is convertBrIdToString, which maps property
 * ids 0 through 33 to names, and collectDependencies, which lists five other mappers for layouts
 * this one does not handle.
 */
package com.prinetra.university.component_login;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Left empty, so get returns 0 for every layout id and the tag checks below are never reached.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers, created anew on each call. Unlike the job and major lists, this one does
        // not include the component_login mapper, which is this class itself.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any id gives 0 here; the tag branch is kept in the same shape as the mappers that do
        // register layouts.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since reading it would
        // otherwise throw.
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
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // With the map empty, every non-null tag misses, so tmpVal is null and the result is 0.
        Integer tmpVal = LoginLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Unknown ids, including negative ones, yield null rather than an exception.
        return LoginBrIdLookup.brNames.get(localId);
    }

    private static class LoginBrIdLookup {
        /**
         * The 34 id-to-name pairs are identical to those in the job and major mappers shown. A
         * property id therefore reads as the same name whichever of these mappers answers.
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

    private static class LoginLayoutIdLookup {
        /**
         * The empty tag map mirrors the empty layoutCodes: this module has no layout tags to
         * resolve.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
