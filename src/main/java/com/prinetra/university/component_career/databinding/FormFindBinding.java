/*
 * Holds the views of the career_activity_form_find layout, a FrameLayout and an included title
 * bar, plus a bindable TitleCommonBean that subclasses forward to the title bar. The static bind
 * and inflate methods all end in ViewDataBinding.bind or inflateInternal with that layout id. The
 * one-argument forms fill in DataBindingUtil's default component. A subclass must implement
 * setTitleCommon so that setting a bean schedules a rebind.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

public abstract class FormFindBinding extends ViewDataBinding {

    /**
     * Written only by subclasses through setTitleCommon; getTitleCommon reads it back, and it
     * stays null until a bean is set.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleCommon;


    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TitleBarBinding titleBar;


    protected FormFindBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , TitleBarBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleBar = titleBar;
        // Registers the included title bar as a child binding, so its rebind requests are routed
        // through this binding instead of running on their own.
        this.setContainedBinding(this.titleBar);
    }

    public static FormFindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id, and the cast holds only if the
        // view came from career_activity_form_find.
        return (FormFindBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_activity_form_find);
    }

    @NonNull
    public static FormFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // for the inflated view.
        return (FormFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_form_find, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FormFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FormFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_form_find, null, false, bindingComponent);
    }

    @Nullable
    public TitleCommonBean getTitleCommon() {
        return this.titleCommon;
    }

    public abstract void setTitleCommon(@Nullable TitleCommonBean titleCommon);
}
