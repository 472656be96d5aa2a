/*
 * Ties the form_activity_form_detail_zj layout to a root FrameLayout and two bindable values, a
 * title bean and a major bean. Every inflate and bind overload without a component argument
 * fetches the default component from DataBindingUtil. It then forwards to the overload that takes
 * one, which makes the single library call and casts the result. Values reach the layout only
 * through setTitle and setMajor, which a concrete subclass implements; the getters return the last
 * values stored, or null before any are set.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.MajorListBean;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormDetailBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected TitleCommonBean title;
    @androidx.databinding.Bindable
    protected MajorListBean major;
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    /**
     * Only the root view is kept as a field; the title and the major start out null.
     */
    protected FormDetailBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static FormDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormDetailBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_form_detail_zj);
    }

    @androidx.annotation.NonNull
    public static FormDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to viewGroup; with a null viewGroup
     * there is nothing to attach to.
     */
    @androidx.annotation.NonNull
    public static FormDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FormDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FormDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_form_detail_zj, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FormDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (FormDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_form_detail_zj, null, false, component);
    }

    @androidx.annotation.Nullable
    public MajorListBean getMajor() {
        return this.major;
    }

    @androidx.annotation.Nullable
    public TitleCommonBean getTitle() {
        return this.title;
    }

    /**
     * Abstract, so updating the layout from the new value happens in a subclass.
     */
    public abstract void setMajor(@androidx.annotation.Nullable MajorListBean majorListBean);

    public abstract void setTitle(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);
}
