/*
 * Binds the form_activity_majorgroup_and_univ_voluntary_edit layout and exposes thirteen of its
 * views as final fields, covering a confirm button, a tab layout, a RecyclerView and several
 * sections with their text views. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter overloads supply DataBindingUtil's
 * default component. Three bindable variables, a click callback, a flag and a title bean, are
 * readable here. Their setters are abstract so a concrete subclass can record which variable
 * changed and schedule the rebind.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormActivityMajorgroupAndUnivVoluntaryEditBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    
    @NonNull
    public final FrameLayout frameContainer;
    
    @NonNull
    public final LinearLayout majorLayout;
    
    @NonNull
    public final LinearLayout voluntaryLayout;
    
    @NonNull
    public final RelativeLayout headerLayout;
    
    @NonNull
    public final LinearLayout footerLayout;
    
    @NonNull
    public final RecyclerView listView;
    
    @NonNull
    public final CommonTabLayout tabLayout;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView stateText;
    
    @NonNull
    public final TextView countText;
    
    @NonNull
    public final TextView hintText;
    
    @NonNull
    public final TextView actionText;
    
    @Bindable
    protected ClickCallback bean;
    /**
     * A boxed Boolean, so a binding can tell an unset value (null) apart from false; getFlag
     * returns null until a value is stored.
     */
    @Bindable
    protected Boolean flag;
    @Bindable
    protected TitleCommonBean titleBean;
    
    /**
     * Views are assigned to final fields once here, so they stay fixed for the life of the binding
     * while the bindable variables can change.
     */
    protected FormActivityMajorgroupAndUnivVoluntaryEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, FrameLayout frameContainer, LinearLayout majorLayout, LinearLayout voluntaryLayout, RelativeLayout headerLayout, LinearLayout footerLayout, RecyclerView listView, CommonTabLayout tabLayout, TextView titleText, TextView stateText, TextView countText, TextView hintText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.frameContainer = frameContainer;
        this.majorLayout = majorLayout;
        this.voluntaryLayout = voluntaryLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.stateText = stateText;
        this.countText = countText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
    public abstract void setBean(@Nullable ClickCallback bean);
    @Nullable
    public ClickCallback getBean() {
        return bean;
    }
    /**
     * Abstract so the subclass can pair storing the value with marking it dirty; writing the
     * protected field directly has no side effect here and triggers no rebind.
     */
    public abstract void setFlag(@Nullable Boolean flag);
    @Nullable
    public Boolean getFlag() {
        return flag;
    }
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }
    @NonNull
    public static FormActivityMajorgroupAndUnivVoluntaryEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormActivityMajorgroupAndUnivVoluntaryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormActivityMajorgroupAndUnivVoluntaryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_majorgroup_and_univ_voluntary_edit, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FormActivityMajorgroupAndUnivVoluntaryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and attachToRoot false, leaving the caller to place the
        // root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_majorgroup_and_univ_voluntary_edit, null, false, component);
    }
    public static FormActivityMajorgroupAndUnivVoluntaryEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormActivityMajorgroupAndUnivVoluntaryEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of this layout; the returned binding is cast from whatever
        // ViewDataBinding.bind builds for that layout id.
        return (FormActivityMajorgroupAndUnivVoluntaryEditBinding)ViewDataBinding.bind(component, view, R.layout.form_activity_majorgroup_and_univ_voluntary_edit);
    }
}
