/*
 * Wraps the form_item_majorgroup_choose layout and exposes one icon, two LinearLayout containers
 * and six labels as final typed fields. Static factories create the binding in one of two ways: by
 * inflating the layout through ViewDataBinding.inflateInternal, or by binding an existing root
 * through ViewDataBinding.bind. Each factory casts the result to this abstract type. A concrete
 * subclass supplies the views through the protected constructor. No bindable variables exist, so
 * the class only carries views.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class FormItemMajorGroupChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout containerFirst;

    @NonNull
    public final LinearLayout containerSecond;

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

    /**
     * Expects the views in this order: icon, containerFirst, containerSecond, then labels one to
     * six. Swapping arguments would leave the fields pointing at the wrong widgets.
     */
    protected FormItemMajorGroupChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout containerFirst, LinearLayout containerSecond, TextView labelFirst,
        TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
    }

    /**
     * No parent and no attach, with the default component. Suitable when the caller adds the root
     * to a container itself.
     */
    @NonNull
    public static FormItemMajorGroupChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the target parent so layout params come from it. With attachToRoot true, the root is
     * also inserted into that parent.
     */
    @NonNull
    public static FormItemMajorGroupChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormItemMajorGroupChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflate overloads reach either this call or the one below. Both use the same layout
        // id, so the cast to this type holds for either.
        return (FormItemMajorGroupChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_majorgroup_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FormItemMajorGroupChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FormItemMajorGroupChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_majorgroup_choose, null, false, bindingComponent);
    }

    /**
     * Finds or creates the binding for a view built from form_item_majorgroup_choose, using the
     * default component.
     */
    public static FormItemMajorGroupChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorGroupChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FormItemMajorGroupChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_majorgroup_choose);
    }
}
