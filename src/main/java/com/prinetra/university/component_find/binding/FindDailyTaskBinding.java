/*
 * Holds typed references to the icon, title, divider, list and root container of the daily-task
 * layout. It gets them by inflating R.layout.find_daily_task or by binding an existing view. Each
 * overload passes that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * falls back to the default binding component when none is given. The abstract constructor only
 * stores the views that a concrete subclass supplies.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_find.R;

public abstract class FindDailyTaskBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in the order icon, divider, rootLayout, recyclerView, titleText, which is not
     * the field order. A subclass must follow this parameter list exactly.
     */
    protected FindDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , View divider
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static FindDailyTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and the
        // caller must attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FindDailyTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets its layout parameters apply to the root; attachToParent decides
        // whether the root is also added to it.
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FindDailyTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // If the binding created for find_daily_task is of a different type, this cast throws a
        // ClassCastException.
        return (FindDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_daily_task, parent, attachToParent, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FindDailyTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FindDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_daily_task, null, false, component);
    }
    /**
     * For a view already inflated from find_daily_task; it binds with the default component.
     */
    public static FindDailyTaskBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FindDailyTaskBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Gets the binding for find_daily_task from the view and narrows it to this type.
        return (FindDailyTaskBinding)ViewDataBinding.bind(component, view, R.layout.find_daily_task);
    }
}
