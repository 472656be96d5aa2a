/*
 * Holds the icon and name views of the form_item_dialog_chosen_univ layout and declares no
 * bindable variables, so callers fill the two views directly. Instances come from the inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class ChosenUnivDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tvName;

    protected ChosenUnivDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView tvName
    ) {
        // With no bindable variables and no includes, the two view references are all this class
        // adds to the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.tvName = tvName;
    }

    @NonNull
    public static ChosenUnivDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChosenUnivDialogItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Null root and attachToRoot false: the view is created detached and its root layout
        // params are not resolved against a parent.
        return inflateInternal(inflater, R.layout.form_item_dialog_chosen_univ, null, false, component);
    }

    @NonNull
    public static ChosenUnivDialogItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChosenUnivDialogItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout params.
        return inflateInternal(inflater, R.layout.form_item_dialog_chosen_univ, root, attachToRoot, component);
    }

    public static ChosenUnivDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChosenUnivDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Pass the root view of a form_item_dialog_chosen_univ inflation; the result is cast to
        // this type.
        return (ChosenUnivDialogItemBinding)bind(component, view, R.layout.form_item_dialog_chosen_univ);
    }
}
