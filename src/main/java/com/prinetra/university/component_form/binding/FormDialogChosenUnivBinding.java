/*
 * Binds the form_dialog_chosen_univ layout, exposing an icon, a BaseRecyclerView list and a
 * divider view as final fields. It declares no bindable variables, so callers work on the views
 * directly. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, defaulting the component from DataBindingUtil.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.recyclerview.BaseRecyclerView;

public abstract class FormDialogChosenUnivBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    
    @NonNull
    public final BaseRecyclerView chosenList;
    
    @NonNull
    public final View dividerView;
    
    
    /**
     * Stores the three resolved views once; they are final, so rebinding never replaces them.
     */
    protected FormDialogChosenUnivBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, BaseRecyclerView chosenList, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.chosenList = chosenList;
        this.dividerView = dividerView;
    }
    @NonNull
    public static FormDialogChosenUnivBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormDialogChosenUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormDialogChosenUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_chosen_univ, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FormDialogChosenUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_chosen_univ, null, false, component);
    }
    public static FormDialogChosenUnivBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormDialogChosenUnivBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a form_dialog_chosen_univ layout for the cast to hold.
        return (FormDialogChosenUnivBinding)ViewDataBinding.bind(component, view, R.layout.form_dialog_chosen_univ);
    }
}
