/*
 * Holds typed references to an icon and two text views of the school-info item layout, obtained by
 * inflating R.layout.item_school_info or binding an existing view through ViewDataBinding, using
 * the default component when none is given.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class ItemSchoolInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView schoolInfo;
    @androidx.annotation.NonNull
    public final TextView schoolName;

    /**
     * The order is icon, schoolInfo, schoolName. The two TextView parameters are adjacent and
     * share a type, so swapping them compiles but shows each text in the other view.
     */
    protected ItemSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView schoolInfo
        , TextView schoolName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.schoolInfo = schoolInfo;
        this.schoolName = schoolName;
    }

    @androidx.annotation.NonNull
    public static ItemSchoolInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and the caller must add it to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemSchoolInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to the parent during inflation; false only takes the
        // parent's layout parameters.
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSchoolInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The cast throws a ClassCastException if the binding created for item_school_info is of
        // another type.
        return (ItemSchoolInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_info, parent, attachToParent, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSchoolInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ItemSchoolInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school_info, null, false, component);
    }
    /**
     * For a view already inflated from item_school_info, using the default component.
     */
    public static ItemSchoolInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSchoolInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Gets the binding for item_school_info from the given view and narrows it to this type.
        return (ItemSchoolInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_school_info);
    }
}
