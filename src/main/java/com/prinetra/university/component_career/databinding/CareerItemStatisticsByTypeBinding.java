/*
 * Declares the typed handle for a list item layout made of a scaling frame and two text views,
 * with no bindable variables. The inflate and bind helpers all resolve against
 * career_item_statistics_by_type, and callers set the text views' content themselves.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class CareerItemStatisticsByTypeBinding extends ViewDataBinding {

    /**
     * The root of the item, slot 0 in the implementation.
     */
    @NonNull
    public final FrameLayoutScale scaleLayout;

    /**
     * Found by id in slot 1. No expression writes it, so its text comes from the caller.
     */
    @NonNull
    public final TextView collegeTypeText;

    /**
     * Found by id in slot 2 and likewise filled by the caller.
     */
    @NonNull
    public final TextView majorNumText;

    /**
     * The argument order must match the slot casts in the implementation constructor.
     */
    protected CareerItemStatisticsByTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                FrameLayoutScale scaleLayout, TextView collegeTypeText, TextView majorNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleLayout = scaleLayout;
        this.collegeTypeText = collegeTypeText;
        this.majorNumText = majorNumText;
    }

    /**
     * Inflates with the default component, for example into a list row's parent with attachToRoot
     * false.
     */
    @NonNull
    public static CareerItemStatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CareerItemStatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to the library, which builds the matching binding class.
     */
    @Deprecated
    @NonNull
    public static CareerItemStatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_statistics_by_type, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CareerItemStatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CareerItemStatisticsByTypeBinding>inflateInternal(inflater, R.layout.career_item_statistics_by_type, null, false, bindingComponent);
    }

    /**
     * Binds a view that has already been inflated from this layout.
     */
    public static CareerItemStatisticsByTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only when the view came from career_item_statistics_by_type.
     */
    @Deprecated
    public static CareerItemStatisticsByTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CareerItemStatisticsByTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_item_statistics_by_type);
    }
}
