/*
 * Abstract base holding the report-list screen's refresh layout and its two recycler views. A
 * concrete binding maps the layout and passes the views to the constructor, which stores them in
 * final public fields for the fragment to configure.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Binds career_fragment_test_report_list: the user's test reports and the tests to take, under one
 * refresh layout.
 */
public abstract class FragmentTestReportListBinding extends ViewDataBinding {
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView reportRecyclerView;
    @NonNull
    public final RecyclerView testRecyclerView;

    /**
     * The views must come in the order refresh layout, report list, test list: the two lists share
     * a type, so a swap would still compile.
     */
    protected FragmentTestReportListBinding(Object bindingComponent, View root, int localFieldCount,
                                            HTSmartRefreshLayout refreshLayout, RecyclerView reportRecyclerView,
                                            RecyclerView testRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.reportRecyclerView = reportRecyclerView;
        this.testRecyclerView = testRecyclerView;
    }
}
