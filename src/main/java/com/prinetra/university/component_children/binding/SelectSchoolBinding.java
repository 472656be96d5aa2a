/*
 * Abstract binding for child_activity_select_school. It exposes two nested bindings (searcher,
 * typed AreaManageBinding, and titleBar, typed CommonSearcherBinding), plus the
 * HTSmartRefreshLayout, the RecyclerView rvData and one bindable TitleCommonBean. The constructor
 * registers both nested bindings as contained, so their rebind requests go through this one. The
 * subclass locates the views and supplies setTitleBean. The inflate and bind overloads use this
 * layout id, with DataBindingUtil's default component when none is given.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SelectSchoolBinding extends ViewDataBinding {
    /**
     * Bean stored by setTitleBean; it is null until that setter runs.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean mTitleBean;
  /**
   * Nested AreaManageBinding, which the subclass fills from slot 5 of its mapped views.
   */
  @NonNull
    public final AreaManageBinding searcher;
  /**
   * Nested CommonSearcherBinding from slot 4. It is not the TitleBarBinding that receives the
   * title bean.
   */
  @NonNull
    public final CommonSearcherBinding titleBar;
  @NonNull
    public final HTSmartRefreshLayout refreshLayout;
  @NonNull
    public final RecyclerView rvData;
    protected SelectSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AreaManageBinding searcher
        , CommonSearcherBinding titleBar
        , HTSmartRefreshLayout refreshLayout
        , RecyclerView rvData
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.searcher = searcher;
        // Registering each child right after assigning it lets the child's rebind requests flow up
        // to this binding.
        setContainedBinding(searcher);
        this.titleBar = titleBar;
        setContainedBinding(titleBar);
        // Plain views need no registration; they are stored as found.
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }
    /**
     * Abstract so the implementation can set its dirty bit and request a rebind with the field
     * write.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }
    @NonNull
    public static SelectSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when root is non-null and attachToRoot is true.
        return (SelectSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_activity_select_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller adds the root.
        return (SelectSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_activity_select_school, null, false, bindingComponent);
    }
    public static SelectSchoolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectSchoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view that is the root of child_activity_select_school.
        return (SelectSchoolBinding)bind(bindingComponent, view, R.layout.child_activity_select_school);
    }
}
