/*
 * Declares the view fields of the major-choosing screen layout: an app bar with a collapsing
 * toolbar, background and collapse icons, four FrameLayout containers and three included child
 * bindings. The constructor stores each reference and registers the included bindings with
 * setContainedBinding, so the base class treats them as children of this binding. A
 * TitleCommonBean variable is readable through a getter here and settable through an abstract
 * setter that a subclass implements. Static inflate and bind helpers create instances for
 * form_activity_major_choose.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_form.R;

public abstract class MajorChooseActivityBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView backgroundImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView collapseIcon;
    /**
     * The binding of an included layout rather than a view; its views are reached through it.
     */
    @androidx.annotation.NonNull
    public final FormLayoutDetailBaseBinding toolbarInclude;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentContainer;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout majorContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout chosenContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout bottomContainer;
    @androidx.annotation.NonNull
    public final FormLayoutSaverBinding searchBarInclude;
    @androidx.annotation.NonNull
    public final TitleBarBinding titleBarInclude;
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean;

    protected MajorChooseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, android.widget.ImageView backgroundImage
            , android.widget.ImageView collapseIcon, FormLayoutDetailBaseBinding toolbarInclude
            , android.widget.FrameLayout contentContainer
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , android.widget.FrameLayout majorContainer
            , android.widget.FrameLayout chosenContainer
            , android.widget.FrameLayout bottomContainer
            , FormLayoutSaverBinding searchBarInclude, TitleBarBinding titleBarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backgroundImage = backgroundImage;
        this.collapseIcon = collapseIcon;
        this.toolbarInclude = toolbarInclude;
        // Makes this binding the parent of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarInclude);
        this.contentContainer = contentContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.majorContainer = majorContainer;
        this.chosenContainer = chosenContainer;
        this.bottomContainer = bottomContainer;
        this.searchBarInclude = searchBarInclude;
        setContainedBinding(this.searchBarInclude);
        this.titleBarInclude = titleBarInclude;
        setContainedBinding(this.titleBarInclude);
    }
    /**
     * The concrete subclass decides how the bean reaches the views.
     */
    public abstract void setTitleCommonBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleCommonBean);
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }
    @androidx.annotation.NonNull
    public static MajorChooseActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MajorChooseActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MajorChooseActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only because form_activity_major_choose maps to a subclass of this type.
        return (MajorChooseActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_major_choose, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MajorChooseActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MajorChooseActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_major_choose, null, false, component);
    }
    public static MajorChooseActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MajorChooseActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must come from form_activity_major_choose for the lookup and the cast to
        // succeed.
        return (MajorChooseActivityBinding)bind(component, view, R.layout.form_activity_major_choose);
    }
}
