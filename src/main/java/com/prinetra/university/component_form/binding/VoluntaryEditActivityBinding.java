/*
 * Declares the views of the voluntary-edit screen layout: two frame containers, top and bottom
 * bars, a nested scroll view, header and footer layouts, a property RecyclerView, five TextViews
 * and one included OpenRightLayoutBinding. Three bindable variables (a ClickCallback, a Boolean
 * and a TitleCommonBean) are read through getters here and set through abstract setters that a
 * subclass implements. The constructor only stores references and registers the included binding.
 * Static inflate and bind helpers create the concrete binding for
 * form_activity_common_kq_voluntary_edit.
 */
package com.prinetra.university.component_form.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class VoluntaryEditActivityBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout leftContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topBar;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout footerLayout;
    /**
     * The binding of an included layout, not a view; its views are reached through it.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.binding.OpenRightLayoutBinding commonView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView propertyList;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView collegeCodeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView provinceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView scoreMinText;
    @androidx.annotation.NonNull
    public final android.widget.TextView extraText;
    /**
     * Starts null as a field default and changes only through the subclass's setCommonData.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.binding.ClickCallback commonData;
    /**
     * A boxed Boolean, so it can hold null as well as true or false. Reading getVisible() into a
     * plain boolean throws NullPointerException while it is null.
     */
    @androidx.databinding.Bindable
    protected Boolean visible;
    @androidx.databinding.Bindable
    protected TitleCommonBean titleCommonBean;

    protected VoluntaryEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout fragmentContainer
            , android.widget.FrameLayout leftContainer
            , android.widget.LinearLayout topBar
            , androidx.core.widget.NestedScrollView scrollContent
            , android.widget.LinearLayout bottomBar
            , android.widget.RelativeLayout headerLayout
            , android.widget.LinearLayout footerLayout
            , com.prinetra.university.common_work.binding.OpenRightLayoutBinding commonView
            , androidx.recyclerview.widget.RecyclerView propertyList, android.widget.TextView nameText
            , android.widget.TextView collegeCodeText, android.widget.TextView provinceText
            , android.widget.TextView scoreMinText, android.widget.TextView extraText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.leftContainer = leftContainer;
        this.topBar = topBar;
        this.scrollContent = scrollContent;
        this.bottomBar = bottomBar;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.commonView = commonView;
        // Makes this binding the parent of commonView, so the included binding's rebind requests
        // go through this one.
        setContainedBinding(this.commonView);
        this.propertyList = propertyList;
        this.nameText = nameText;
        this.collegeCodeText = collegeCodeText;
        this.provinceText = provinceText;
        this.scoreMinText = scoreMinText;
        this.extraText = extraText;
    }
    /**
     * Implemented by a subclass, which decides how the callback reaches the layout.
     */
    public abstract void setCommonData(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback CommonData);
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.binding.ClickCallback getCommonData() {
        return commonData;
    }
    /**
     * Accepts null as well as true or false; the subclass decides what each value means for the
     * views.
     */
    public abstract void setVisible(@androidx.annotation.Nullable Boolean visible);
    @androidx.annotation.Nullable
    public Boolean getVisible() {
        return visible;
    }
    /**
     * Implemented by a subclass; getTitleCommonBean returns whatever that setter stored in the
     * field.
     */
    public abstract void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean TitleCommonBean);
    @androidx.annotation.Nullable
    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }
    @androidx.annotation.NonNull
    public static VoluntaryEditActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static VoluntaryEditActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VoluntaryEditActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only because form_activity_common_kq_voluntary_edit maps to a subclass of
        // this type.
        return (VoluntaryEditActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_common_kq_voluntary_edit, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static VoluntaryEditActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (VoluntaryEditActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_common_kq_voluntary_edit, null, false, component);
    }
    public static VoluntaryEditActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VoluntaryEditActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must come from form_activity_common_kq_voluntary_edit for the lookup and the
        // cast to succeed.
        return (VoluntaryEditActivityBinding)bind(component, view, R.layout.form_activity_common_kq_voluntary_edit);
    }
}
