/*
 * Declares the binding for the live_item_im_loading_top layout, with one bindable boolean,
 * loading, and no public view fields. The subclass implements setLoading to store the flag and
 * redraw, and getLoading returns the last stored value. Static factories inflate or attach the
 * layout, and the shorter overloads use the default binding component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class LiveItemImLoadingTopBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected boolean loading;

    protected LiveItemImLoadingTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    public abstract void setLoading(boolean Loading);
    public boolean getLoading() {
        return loading;
    }


    @androidx.annotation.NonNull
    public static LiveItemImLoadingTopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveItemImLoadingTopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view the caller must place.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_live.R.layout.live_item_im_loading_top, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static LiveItemImLoadingTopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveItemImLoadingTopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the view to
        // it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_live.R.layout.live_item_im_loading_top, root, attachToRoot, bindingComponent);
    }

    public static LiveItemImLoadingTopBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveItemImLoadingTopBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from live_item_im_loading_top.
        return (LiveItemImLoadingTopBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.prinetra.university.component_live.R.layout.live_item_im_loading_top);
    }
}
