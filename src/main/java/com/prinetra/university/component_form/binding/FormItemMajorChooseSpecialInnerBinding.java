/*
 * Wraps the form_item_major_choose_special_inner layout and exposes one icon, three LinearLayout
 * containers and nine labels as final typed fields. Static factories produce the binding either by
 * inflating that layout or by binding an existing root view. In both cases they delegate to
 * ViewDataBinding and cast the result back to this abstract type. A concrete subclass fills the
 * fields through the protected constructor. The class declares no bindable variables, so callers
 * set content on the exposed views directly.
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

public abstract class FormItemMajorChooseSpecialInnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    /**
     * The three containers are kept apart from the labels, so callers can show or hide a whole
     * group instead of single TextViews.
     */
    @NonNull
    public final LinearLayout containerFirst;

    @NonNull
    public final LinearLayout containerSecond;

    @NonNull
    public final LinearLayout containerThird;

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

    @NonNull
    public final TextView labelNinth;

    /**
     * Takes the located views in a fixed order: icon, the three containers, then labels one to
     * nine. A subclass must pass them in that order, or each field will hold the wrong view.
     */
    protected FormItemMajorChooseSpecialInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout containerFirst, LinearLayout containerSecond, LinearLayout containerThird,
        TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
        TextView labelSixth, TextView labelSeventh, TextView labelEighth, TextView labelNinth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
    }

    /**
     * The default-component path. It inflates with no parent and does not attach, so the caller
     * decides where the root goes.
     */
    @NonNull
    public static FormItemMajorChooseSpecialInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Giving a parent lets the inflater apply that parent's layout params. With attachToRoot true,
     * the root is also added to the parent.
     */
    @NonNull
    public static FormItemMajorChooseSpecialInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormItemMajorChooseSpecialInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflate overloads for this layout all reach this call or the one below. Only the
        // parent and attach arguments differ between them.
        return (FormItemMajorChooseSpecialInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_choose_special_inner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FormItemMajorChooseSpecialInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FormItemMajorChooseSpecialInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_choose_special_inner, null, false, bindingComponent);
    }

    /**
     * Looks up or creates the binding for a view inflated from
     * form_item_major_choose_special_inner, using the default component.
     */
    public static FormItemMajorChooseSpecialInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorChooseSpecialInnerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the cast assumes the view came from this layout.
        return (FormItemMajorChooseSpecialInnerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_item_major_choose_special_inner);
    }
}
