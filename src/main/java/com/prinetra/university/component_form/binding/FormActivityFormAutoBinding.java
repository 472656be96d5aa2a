/*
 * Binds the form_activity_form_auto layout: the static inflate and bind methods either inflate
 * that layout or attach to an already inflated view, and every one of them ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and a binding
 * component. The resulting object exposes the container frame and the tab layout directly. It also
 * holds two bindable variables, a click callback and a title bean. Their setters are abstract so a
 * concrete subclass can mark the change dirty and schedule the rebind, while the getters just
 * return the stored value.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormActivityFormAutoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    
    @NonNull
    public final CommonTabLayout tabLayout;
    
    @Bindable
    protected ClickCallback bean;
    @Bindable
    protected TitleCommonBean titleBean;
    
    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields; container and tabLayout arrive already resolved from the inflated view
     * tree.
     */
    protected FormActivityFormAutoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CommonTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
    }
    public abstract void setBean(@Nullable ClickCallback bean);
    @Nullable
    public ClickCallback getBean() {
        return bean;
    }
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }
    @NonNull
    public static FormActivityFormAutoBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormActivityFormAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormActivityFormAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_auto, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FormActivityFormAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_auto, null, false, component);
    }
    public static FormActivityFormAutoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormActivityFormAutoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a form_activity_form_auto layout, since
        // ViewDataBinding.bind builds the binding from that layout id before the cast.
        return (FormActivityFormAutoBinding)ViewDataBinding.bind(component, view, R.layout.form_activity_form_auto);
    }
}
