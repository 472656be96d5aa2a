/*
 * Gives typed access to the dialog_list_chooser layout: a RecyclerView for the items and a
 * TextView shown as the empty state. The inflate and bind factories differ only in parent, attach
 * flag and component. The component-less ones fill in DataBindingUtil's default component, and all
 * of them resolve the instance through ViewDataBinding using this one layout id.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class ListChooserBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyView;

    protected ListChooserBinding(Object _bindingComponent, View root, int _localFieldCount,
            RecyclerView listView, TextView emptyView) {
        // ViewDataBinding takes the component, the root and the count of observable local fields,
        // and the two view references are stored after it.
        super(_bindingComponent, root, _localFieldCount);
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ListChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // The parent lets inflation apply its layout params. attachToRoot decides whether the root
        // is also added to that parent.
        return (ListChooserBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_list_chooser, root, attachToRoot, _component);
    }

    @NonNull
    public static ListChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _component) {
        // A null parent with attachToRoot false means the root is detached and carries no parent
        // layout params.
        return (ListChooserBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_list_chooser, null, false, _component);
    }

    public static ListChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListChooserBinding bind(@NonNull View view, @Nullable Object _component) {
        // Works only on a view inflated from dialog_list_chooser, because the binding type is
        // looked up by that layout id.
        return (ListChooserBinding) ViewDataBinding
                .bind(_component, view, R.layout.dialog_list_chooser);
    }
}
