/*
 * Holds typed references to the views of form_activity_smart_home_page, including a nested
 * title-bar binding, plus five bindable values: a title bean, a click callback, two strings and an
 * enabled flag. The constructor stores each view and registers the nested title bar as a contained
 * binding, which ties it to this binding's rebinds. Setters are abstract, so a subclass decides
 * how values reach the views, while getters read the protected fields that this class never
 * writes. Static inflate and bind methods pass the layout id and a binding component to
 * ViewDataBinding, defaulting to DataBindingUtil's component, and cast the result to this type.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class ActivitySmartHomePageBinding extends ViewDataBinding {

    @Bindable
    protected TitleCommonBean titleBean;
    @Bindable
    protected ClickCallback presenter;
    @Bindable
    protected String firstText;
    @Bindable
    protected String secondText;
    /**
     * Boxed Boolean, so null is a third state distinct from false; unboxing getEnabledFlag without
     * a null check throws NullPointerException.
     */
    @Bindable
    protected Boolean enabledFlag;

    @androidx.annotation.NonNull
    public final Button submitButton;
    @androidx.annotation.NonNull
    public final FrameLayout topFrame;
    @androidx.annotation.NonNull
    public final FrameLayout bottomFrame;
    @androidx.annotation.NonNull
    public final RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final FrameLayout footerFrame;
    /**
     * A binding rather than a view: it wraps the included title bar layout and has its own
     * variables and pending state.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding includedBar;
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final View dividerTop;
    @androidx.annotation.NonNull
    public final View dividerBottom;

    protected ActivitySmartHomePageBinding(
        Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , FrameLayout topFrame
        , FrameLayout bottomFrame
        , RelativeLayout headerLayout
        , FrameLayout footerFrame
        , TitleBarBinding includedBar
        , ScrollView scrollView
        , Toolbar toolbar
        , View dividerTop
        , View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.headerLayout = headerLayout;
        this.footerFrame = footerFrame;
        this.includedBar = includedBar;
        // Registers includedBar as contained in this binding, so a rebind request from the nested
        // binding is routed through this one instead of being scheduled separately.
        setContainedBinding(this.includedBar);

        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Abstract: a subclass decides how each value is stored and which views it updates.
     */
    public abstract void setEnabledFlag(@Nullable Boolean EnabledFlag);

    public abstract void setPresenter(@Nullable ClickCallback Presenter);

    public abstract void setFirstText(@Nullable String FirstText);

    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);

    public abstract void setSecondText(@Nullable String SecondText);

    @Nullable
    public Boolean getEnabledFlag() {
        // Null until something assigns the field, because this class never writes it.
        return enabledFlag;
    }

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    @Nullable
    public String getFirstText() {
        return firstText;
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @Nullable
    public String getSecondText() {
        return secondText;
    }

    @androidx.annotation.NonNull
    public static ActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Falls through to the deprecated two-argument overload with the default component, giving
        // a tree that is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_smart_home_page, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivitySmartHomePageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_smart_home_page, null, false, bindingComponent);
    }

    public static ActivitySmartHomePageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartHomePageBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this layout id is of this type; any other type
        // fails with ClassCastException.
        return (ActivitySmartHomePageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.form_activity_smart_home_page);
    }
}
