/*
 * Holds the views of the major-group fragment layout: a LinearLayout container and three
 * RecyclerViews, plus a bindable TitleCommonBean variable. Static inflate and bind helpers return
 * a concrete subclass for form_fragment_major_choose_group. The subclass implements
 * setTitleCommonBean and the actual binding work, while this type stores references and exposes
 * the variable through its getter.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.component_form.R;

public abstract class MajorChooseGroupFragmentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    /**
     * The three RecyclerViews are independent fields; nothing here links their contents or
     * adapters.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean;

    protected MajorChooseGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , androidx.recyclerview.widget.RecyclerView firstList
            , androidx.recyclerview.widget.RecyclerView secondList
            , androidx.recyclerview.widget.RecyclerView thirdList
    ) {
        // This layout has no included layouts, so only plain views are stored and nothing is
        // registered with setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
    /**
     * A concrete subclass must implement this setter to store the bean and route it to the views.
     */
    public abstract void setTitleCommonBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleCommonBean);
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }
    @androidx.annotation.NonNull
    public static MajorChooseGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MajorChooseGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MajorChooseGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only because form_fragment_major_choose_group maps to a subclass of this
        // type.
        return (MajorChooseGroupFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_major_choose_group, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MajorChooseGroupFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MajorChooseGroupFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_major_choose_group, null, false, component);
    }
    public static MajorChooseGroupFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MajorChooseGroupFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must have been inflated from form_fragment_major_choose_group, or the returned
        // binding cannot be cast to this type.
        return (MajorChooseGroupFragmentBinding)bind(component, view, R.layout.form_fragment_major_choose_group);
    }
}
