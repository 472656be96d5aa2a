/*
 * Declares the typed data-binding handle for the find_item_clock_in_main_page_tab layout: it holds
 * the tab's name TextView and a nullable selected flag. Its static factories either inflate that
 * layout or attach to a view already inflated from it, and each path ends in ViewDataBinding's
 * internal inflate or bind for that same layout id. Writing selected goes through the abstract
 * setSelected, which ClockInMainPageTabBindingImpl overrides to mark the value dirty and schedule
 * a view update.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class ClockInMainPageTabBinding extends ViewDataBinding {

    /**
     * Bindable, so notifyPropertyChanged for this property reaches registered observers; null is
     * allowed and is unboxed to false when the views are bound.
     */
    @Bindable
    protected Boolean selected;

    protected ClockInMainPageTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @NonNull
    public final android.widget.TextView name;

    /**
     * Passes no parent, so the root is not attached and no parent layout params are applied; the
     * caller must add the root to a container itself.
     */
    @NonNull
    public static ClockInMainPageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClockInMainPageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the three-argument form above
     * passes the default component into it.
     */
    @NonNull
    @Deprecated
    public static ClockInMainPageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_item_clock_in_main_page_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ClockInMainPageTabBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_item_clock_in_main_page_tab, null, false, component);
    }

    /**
     * Expects a view inflated from find_item_clock_in_main_page_tab; the binding the library
     * returns for it is cast to this type.
     */
    public static ClockInMainPageTabBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClockInMainPageTabBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ClockInMainPageTabBinding)bind(component, view, R.layout.find_item_clock_in_main_page_tab);
    }
}
