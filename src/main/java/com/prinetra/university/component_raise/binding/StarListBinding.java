/*
 * Holds the five star ImageViews of the raise_layout_star_list layout and offers static factories
 * that inflate that layout or bind an existing view, returning the result as this abstract type.
 * The public factories fill in DataBindingUtil's default component and forward to deprecated
 * variants, which ask ViewDataBinding for the concrete binding and cast it.
 * PracticeReportDetailBinding receives two instances of this type as included bindings.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StarListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView starOne;
    @NonNull
    public final ImageView starTwo;
    @NonNull
    public final ImageView starThree;
    @NonNull
    public final ImageView starFour;
    @NonNull
    public final ImageView starFive;
    /**
     * Subclasses hand over the five stars in order, from starOne to starFive, along with the root
     * view and their count of observed fields.
     */
    protected StarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour, ImageView starFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
    }


    @NonNull
    public static StarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StarListBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params; with true the inflated
        // layout is added to it.
        return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StarListBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding made for raise_layout_star_list is this type or a
        // subclass; otherwise it throws ClassCastException.
        return ((StarListBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_layout_star_list, root, attachToRoot, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static StarListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((StarListBinding)ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_layout_star_list, null, false, bindingComponent));
    }

    /**
     * Wraps a view already inflated from raise_layout_star_list without inflating it again.
     */
    public static StarListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarListBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (StarListBinding)ViewDataBinding.bind(bindingComponent, view, com.prinetra.university.component_raise.R.layout.raise_layout_star_list);
    }
}
