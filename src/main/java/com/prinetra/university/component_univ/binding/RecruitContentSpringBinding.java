/*
 * Holds references to five TextViews of the univ_item_recruit_content_spring layout, named cell 1
 * through cell 5. It has no bindable variables, so callers set the text on these views directly.
 * The inflate overloads create the view tree and the bind overloads attach to an existing one. The
 * shorter forms pass the default binding component on to the deprecated forms, which call
 * ViewDataBinding.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class RecruitContentSpringBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView textCell1;

    @androidx.annotation.NonNull
    public final TextView textCell2;

    @androidx.annotation.NonNull
    public final TextView textCell3;

    @androidx.annotation.NonNull
    public final TextView textCell4;

    @androidx.annotation.NonNull
    public final TextView textCell5;

    /**
     * The cells are assigned in parameter order, so a subclass must pass them in the order 1 to 5
     * to keep each field pointing at the right view.
     */
    protected RecruitContentSpringBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textCell1, TextView textCell2, TextView textCell3,
        TextView textCell4, TextView textCell5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCell1 = textCell1;
        this.textCell2 = textCell2;
        this.textCell3 = textCell3;
        this.textCell4 = textCell4;
        this.textCell5 = textCell5;
    }

    /**
     * Uses the default binding component. Whether the new tree is added to root follows
     * attachToRoot.
     */
    @androidx.annotation.NonNull
    public static RecruitContentSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecruitContentSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitContentSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding. The cast
        // holds because the layout maps to this type.
        return (RecruitContentSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content_spring, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitContentSpringBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (RecruitContentSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content_spring, null, false, component);
    }

    /**
     * The view must already be the root of univ_item_recruit_content_spring. The binding is looked
     * up by that layout id rather than created from scratch.
     */
    public static RecruitContentSpringBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecruitContentSpringBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (RecruitContentSpringBinding)ViewDataBinding.bind(component, view, R.layout.univ_item_recruit_content_spring);
    }
}
