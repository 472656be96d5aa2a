/*
 * Abstract binding for child_item_data_1_selector. It holds four bindable variables (two Boolean
 * flags, a ClickCallback and a String label) and no public view references. The setters are
 * abstract so the concrete subclass can mark its dirty state and schedule a rebind, while the
 * getters just read the protected fields. The inflate and bind overloads all resolve to the same
 * layout id and fall back to DataBindingUtil's default component.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_children.R;

public abstract class DataSelectorBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so null is a state distinct from false; it stays null until setFirstFlag is
     * called.
     */
    @androidx.databinding.Bindable
    protected Boolean mFirstFlag;
    @androidx.databinding.Bindable
    protected Boolean mSecondFlag;
    /**
     * Callback kept for the subclass to use when binding; it is null until set.
     */
    @androidx.databinding.Bindable
    protected ClickCallback mDataItem;
    /**
     * Label text, null until setLabel runs.
     */
    @androidx.databinding.Bindable
    protected String mLabel;
    protected DataSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super( _bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the implementation updates the field together with its rebind bookkeeping.
     * Writing mFirstFlag directly would change nothing on screen until some other rebind happens.
     */
    public abstract void setFirstFlag(@Nullable Boolean FirstFlag);
    @Nullable
    public Boolean getFirstFlag() {
        // Returns the last value passed to the setter, or null before any call.
        return mFirstFlag;
    }
    public abstract void setSecondFlag(@Nullable Boolean SecondFlag);
    @Nullable
    public Boolean getSecondFlag() {
        return mSecondFlag;
    }
    /**
     * As with the flags, only this setter is meant to change the callback so the views pick it up.
     */
    public abstract void setDataItem(@Nullable ClickCallback DataItem);
    @Nullable
    public ClickCallback getDataItem() {
        return mDataItem;
    }
    public abstract void setLabel(@Nullable String Label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    @NonNull
    public static DataSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DataSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument form below, both with the same
        // layout id.
        return (DataSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_item_data_1_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DataSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DataSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DataSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_item_data_1_selector, null, false, bindingComponent);
    }
    public static DataSelectorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DataSelectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view inflated elsewhere; the view must be the root of
        // child_item_data_1_selector.
        return (DataSelectorBinding)bind(bindingComponent, view, R.layout.child_item_data_1_selector);
    }
}
