/*
 * Binds the univ_item_judge_inner layout and exposes two TextViews, leftText and rightText.
 * Callers either inflate a new view or bind an existing one. The overloads without a component
 * fill in the default component, and all of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the univ_item_judge_inner id. The concrete binding built for the
 * layout is returned as this abstract type.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class JudgeInnerItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView leftText;
    @androidx.annotation.NonNull
    public final TextView rightText;

    /**
     * The binding component, root view and local field count go to ViewDataBinding, and the two
     * text views are kept in final fields.
     */
    protected JudgeInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @androidx.annotation.NonNull
    public static JudgeInnerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Takes the default component and delegates, which results in a view with no parent that
        // is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static JudgeInnerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller give a parent and choose attachment while still using the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static JudgeInnerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates univ_item_judge_inner through ViewDataBinding, passing root, attachToRoot and
        // the component through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_judge_inner, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static JudgeInnerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, so the new view is returned
        // without being added anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_judge_inner, null, false, component);
    }

    public static JudgeInnerItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JudgeInnerItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up or creates the binding for a view that already holds the univ_item_judge_inner
        // layout, then casts it to this type.
        return (JudgeInnerItemBinding) ViewDataBinding.bind(component, view, R.layout.univ_item_judge_inner);
    }
}
