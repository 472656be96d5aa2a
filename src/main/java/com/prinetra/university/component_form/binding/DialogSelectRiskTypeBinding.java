/*
 * Describes the view handles of form_dialog_select_risk_type, a list and a title text, along with
 * one bindable click callback. Static helpers inflate the layout or bind an existing view and
 * return this type. Inflation and binding both end in ViewDataBinding calls keyed by the same
 * layout id, using DataBindingUtil's default component unless one is passed. The setter is
 * abstract, so a subclass controls how the callback reaches the views.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class DialogSelectRiskTypeBinding extends ViewDataBinding {

    /**
     * Readable here only through getPresenter. It is null until something assigns it, because this
     * class never writes it.
     */
    @Bindable
    protected ClickCallback presenter;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView titleText;

    protected DialogSelectRiskTypeBinding(
        Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        // The superclass takes the root and observed-field count; both view references are final
        // once set here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setPresenter(@Nullable ClickCallback Presenter);

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    @androidx.annotation.NonNull
    public static DialogSelectRiskTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The result has no parent ViewGroup and is not attached, so the caller adds getRoot()
        // where needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogSelectRiskTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogSelectRiskTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_select_risk_type, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogSelectRiskTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_dialog_select_risk_type, null, false, bindingComponent);
    }

    public static DialogSelectRiskTypeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectRiskTypeBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this layout id is of this type; any other type
        // fails with ClassCastException.
        return (DialogSelectRiskTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.form_dialog_select_risk_type);
    }
}
