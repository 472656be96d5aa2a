/*
 * Holds a title text view, an icon and a subtitle text view from the
 * common_dropdown_multi_btn_multi_title layout, and provides static ways to inflate that layout or
 * bind an existing view of it. The inflate overloads converge on ViewDataBinding.inflateInternal
 * with the layout id, and the bind overloads on ViewDataBinding.bind. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(), and each result is cast to this abstract
 * type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonDropdownMultiBtnMultiTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Parameters are positional, so a subclass must pass the title, icon and subtitle views in
     * this exact order; two of them share the TextView type, so swapping those would still compile
     * but would wire the wrong views.
     */
    protected CommonDropdownMultiBtnMultiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , ImageView iconView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static CommonDropdownMultiBtnMultiTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the parentless path, so the returned root has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonDropdownMultiBtnMultiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonDropdownMultiBtnMultiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Layout parameters come from root whether or not attachToRoot adds the view to it.
        return (CommonDropdownMultiBtnMultiTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_dropdown_multi_btn_multi_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonDropdownMultiBtnMultiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the root view to a container.
        return (CommonDropdownMultiBtnMultiTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_dropdown_multi_btn_multi_title, null, false, bindingComponent);
    }

    public static CommonDropdownMultiBtnMultiTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static CommonDropdownMultiBtnMultiTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout for the cast to this type to hold.
        return (CommonDropdownMultiBtnMultiTitleBinding)bind(bindingComponent, view, R.layout.common_dropdown_multi_btn_multi_title);
    }
}
