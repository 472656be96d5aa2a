/*
 * Abstract binding for child_activity_select_relation, holding one bindable TitleCommonBean and
 * the RecyclerView rvData. The subclass locates rvData and implements setTitleBean so that the
 * bean reaches the view tree; getTitleBean only reads the stored field. The inflate and bind
 * overloads pass this layout id to ViewDataBinding, using DataBindingUtil's default component when
 * none is supplied.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;

public abstract class SelectRelationBinding extends ViewDataBinding {
    /**
     * Null until setTitleBean runs; the subclass forwards it to its nested title bar on rebind.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean mTitleBean;
  /**
   * List view handed in by the subclass from its mapped slot; callers attach adapters directly.
   */
  @NonNull
    public final RecyclerView rvData;
    protected SelectRelationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvData
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }
    /**
     * Abstract so the implementation can set its dirty bit and schedule a rebind alongside the
     * field write.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        // Returns the stored bean, or null before any set.
        return mTitleBean;
    }
    @NonNull
    public static SelectRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (SelectRelationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_activity_select_relation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller adds the root.
        return (SelectRelationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_activity_select_relation, null, false, bindingComponent);
    }
    public static SelectRelationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectRelationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of child_activity_select_relation.
        return (SelectRelationBinding)bind(bindingComponent, view, R.layout.child_activity_select_relation);
    }
}
