/*
 * Holds the views of the dialog_list_chooser2 layout: a RecyclerView and an included layout
 * exposed as an ItemSelector2Binding. Instances come from the static bind and inflate methods,
 * which pass that layout id to ViewDataBinding and cast the result. There are no bindable
 * variables.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class ListChooserDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ItemSelector2Binding listChooser;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected ListChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemSelector2Binding listChooser, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listChooser = listChooser;
        // setContainedBinding makes this binding the container of the included binding. The
        // included layout's rebind requests then go through this binding and run along with its
        // pending bindings.
        setContainedBinding(this.listChooser);
        this.recyclerView = recyclerView;
    }

    public static ListChooserDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Both short helpers fill in DataBindingUtil's default component and forward to the
        // deprecated overloads below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListChooserDialogBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (ListChooserDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_list_chooser2);
    }

    @androidx.annotation.NonNull
    public static ListChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ListChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, it stays
        // detached and root is used only for layout parameters.
        return (ListChooserDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_chooser2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ListChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ListChooserDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return (ListChooserDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_chooser2, null, false, component);
    }

}
