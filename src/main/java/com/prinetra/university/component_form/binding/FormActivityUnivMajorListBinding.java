/*
 * Declares the binding for the form_activity_univ_major_list_zj layout. It keeps an included title
 * bar binding and a FrameLayout container, plus two bindable values, a ClickCallback tip and a
 * TitleCommonBean. Subclasses implement both setters, and the getters return the protected fields
 * directly. Every static factory funnels into inflateInternal or bind with the same layout id, so
 * each overload differs only in parent, attachment and component.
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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormActivityUnivMajorListBinding extends ViewDataBinding {
    @Bindable
    protected ClickCallback tip;
    @NonNull
    public final TitleBarBinding titleBarBinding;
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * titleBarBinding is registered with setContainedBinding so that this binding acts as the
     * container of the included title bar. container is a plain view and is only stored.
     */
    protected FormActivityUnivMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding titleBarBinding, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
            this.titleBarBinding = titleBarBinding;
            setContainedBinding(this.titleBarBinding);
        this.container = container;
    }

    /**
     * A subclass implements this. Passing null clears the callback.
     */
    public abstract void setTip(@Nullable ClickCallback tip);

    @Nullable
    public ClickCallback getTip() {
        return tip;
    }

    /**
     * A subclass implements this. getTitleBean below returns whatever that implementation stores
     * in the protected titleBean field.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Deprecated. Inflates form_activity_univ_major_list_zj with an explicit component, attaching
     * to root only when requested.
     */
    @Deprecated
    @NonNull
    public static FormActivityUnivMajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormActivityUnivMajorListBinding>inflateInternal(inflater, R.layout.form_activity_univ_major_list_zj, root, attachToRoot, component);
    }
    /**
     * Preferred overload. It delegates to the one above with DataBindingUtil's default component.
     */
    @NonNull
    public static FormActivityUnivMajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. Inflates with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FormActivityUnivMajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormActivityUnivMajorListBinding>inflateInternal(inflater, R.layout.form_activity_univ_major_list_zj, null, false, component);
    }
    @NonNull
    public static FormActivityUnivMajorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FormActivityUnivMajorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormActivityUnivMajorListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormActivityUnivMajorListBinding)bind(component, view, R.layout.form_activity_univ_major_list_zj);
    }
}
