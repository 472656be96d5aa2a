/*
 * Resolves data-binding requests for the job module. getDataBinder turns a layout resource id into
 * a local code through layoutCodes, checks the root view's tag against the one expected string,
 * and builds a JobActivityJobDetailBinding for the single known layout. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString maps bindable-property ids to
 * names. collectDependencies lists the mappers of other modules; for layouts not listed here, both
 * getDataBinder methods return null.
 */
package com.prinetra.university.component_job;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_job.databinding.JobActivityJobDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local code for the job detail layout. It starts at 1 because layoutCodes.get yields 0 for an
     * unknown resource id, and getDataBinder reads 0 as "not handled here".
     */
    private static final int LAYOUT_JOBACTIVITYJOBDETAIL = 1;

    /**
     * Maps R.layout resource ids to the local LAYOUT_ codes used in the switch below. It is filled
     * once in the static block and only read afterwards.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        layoutCodes.put(R.layout.job_activity_job_detail, LAYOUT_JOBACTIVITYJOBDETAIL);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list of fresh mapper instances on every call; the capacity 6 equals the
        // six entries added. The list includes the component_login mapper alongside the shared
        // library mappers.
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
        // An unknown resource id gives 0 from SparseIntArray.get, so the method skips the tag
        // check and returns null. For example, any layout of the major module ends up here.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a layout known here, the root view must carry a tag so it can be checked;
            // without one this fails hard instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_JOBACTIVITYJOBDETAIL: {
                    // Only this exact string is accepted. Calling equals on the literal means a
                    // tag that is not a String fails the match and reaches the throw below, rather
                    // than causing a cast error.
                    if("layout/job_activity_job_detail_0".equals(tag)) {
                        return new JobActivityJobDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for job_activity_job_detail is invalid. Received: " + tag);
                }
            }
        }
        // Null signals that this mapper does not handle the given layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view form reads only the first view's tag, and only for known layouts. It
        // still returns null in every case, because no case here builds a binding from several
        // root views.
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
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = JobLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 through 33 resolve to a name; any other id returns null from SparseArray.get.
        return JobBrIdLookup.brNames.get(localId);
    }

    private static class JobBrIdLookup {
        /**
         * Capacity 35 covers the 34 entries. Id 0 is "_all", and the rest are property names in
         * numeric order; the same pairs appear in the login and major tables.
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

    private static class JobLayoutIdLookup {
        /**
         * Reverse of the tag check in getDataBinder: the same tag string maps back to the resource
         * id, so both places must change together when a layout is added or renamed.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put("layout/job_activity_job_detail_0", R.layout.job_activity_job_detail);
        }
    }
}
