/*
 * Wraps the form_item_choose_majorgroup_spring layout and exposes its two icons and eight labels
 * as final typed fields. Static factories create the binding in one of two ways: by inflating that
 * layout, or by attaching to a root view that has already been inflated. The class is abstract, so
 * a concrete subclass supplies the view references through the protected constructor, and each
 * factory casts the library result to this type. No bindable variables are declared, so the
 * binding only carries views.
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

public abstract class FormItemChooseMajorGroupSpringBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final TextView labelThird;

    @NonNull
    public final TextView labelFourth;

    @NonNull
    public final TextView labelFifth;

    @NonNull
    public final TextView labelSixth;

    @NonNull
    public final TextView labelSeventh;

    @NonNull
    public final TextView labelEighth;

    /**
     * Stores the views that a subclass has already located, each exactly once. The binding
     * component, root and local field count go straight to ViewDataBinding.
     */
    protected FormItemChooseMajorGroupSpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconStart, ImageView iconEnd, TextView labelFirst, TextView labelSecond, TextView labelThird,
        TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh, TextView labelEighth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
    }

    /**
     * Uses the default binding component and no parent. The returned root therefore has no layout
     * params from a container until a caller adds it somewhere.
     */
    @NonNull
    public static FormItemChooseMajorGroupSpringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass a parent as root so the inflated view gets that parent's layout params. With
     * attachToRoot true, the view is also added to the parent.
     */
    @NonNull
    public static FormItemChooseMajorGroupSpringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormItemChooseMajorGroupSpringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each inflate overload for this layout ends here or in the sibling below. The cast relies
        // on inflateInternal returning the binding registered for this layout id.
        return (FormItemChooseMajorGroupSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_majorgroup_spring, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FormItemChooseMajorGroupSpringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FormItemChooseMajorGroupSpringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_majorgroup_spring, null, false, bindingComponent);
    }

    /**
     * Returns the binding for a view whose root was inflated from
     * form_item_choose_majorgroup_spring, using the default component.
     */
    public static FormItemChooseMajorGroupSpringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemChooseMajorGroupSpringBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view, the component and the layout id must agree, because the result is cast to this
        // class.
        return (FormItemChooseMajorGroupSpringBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_choose_majorgroup_spring);
    }
}
