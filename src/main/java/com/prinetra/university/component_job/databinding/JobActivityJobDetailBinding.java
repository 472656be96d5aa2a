/*
 * Holds the views of the occupation detail layout and binds a single variable, titleBean, into the
 * included title bar. mapBindings fills a five-slot array: slot 0 is the root, slot 1 the included
 * title bar and slots 2 to 4 the views with ids, which the private constructor casts in that
 * order. Setting titleBean or invalidating marks the binding dirty and asks for a rebind;
 * executeBindings then pushes titleBean into the title bar and runs the title bar's own pending
 * bindings.
 */
package com.prinetra.university.component_job.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

import com.prinetra.university.component_job.R;

/**
 * Binding of R.layout.job_activity_job_detail, in the form of the generated ones beside it: the title bar, the occupation's sections and its collect button.
 */
public class JobActivityJobDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five slots in all; the include hangs off the root (index 0) and its binding lands in
        // slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
        // Slot numbers here must match the indexes the private constructor reads, or a cast there
        // fails.
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.rv_detail, 3);
        sViewsWithIds.put(R.id.tv_collect, 4);
    }

    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final HTSmartRefreshLayout refreshView;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final TextView tvCollect;
    @Nullable
    protected TitleCommonBean titleBean;
    /**
     * Single flag for titleBean: true until executeBindings has pushed the current value into
     * titleBar.
     */
    private boolean dirty;

    public JobActivityJobDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JobActivityJobDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (TitleBarBinding) bindings[1];
        this.refreshView = (HTSmartRefreshLayout) bindings[2];
        this.rvDetail = (RecyclerView) bindings[3];
        this.tvCollect = (TextView) bindings[4];
        // The layout tag on the root is cleared, and setRootTag then records this binding on the
        // root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        dirty = true;
        requestRebind();
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable can be set by id, so any BR id gets false; titleBean is set only through
        // setTitleBean.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flag is set or the included title bar still has work of its
        // own.
        return dirty || titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is registered for observation, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the push, so a setTitleBean arriving during it marks the
        // binding dirty again; a null titleBean is passed on unchanged.
        dirty = false;
        titleBar.setTitleCommonBean(titleBean);
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static JobActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.job_activity_job_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobActivityJobDetailBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from job_activity_job_detail.
        return (JobActivityJobDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.job_activity_job_detail);
    }
}
