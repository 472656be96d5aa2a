/*
 * Abstract binding type for the live_detail_lesson_general layout, with one bindable
 * LessonIMGeneralBindBean that an implementing class applies through setBean. Each static bind or
 * inflate method either delegates to an overload or calls ViewDataBinding.bind or inflateInternal
 * with that layout id. Overloads without a component use DataBindingUtil's default component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.viewbean.LessonIMGeneralBindBean;

public abstract class LessonGeneralBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected LessonIMGeneralBindBean bean;

    /**
     * _localFieldCount is the number of observable slots the implementing binding registers.
     */
    protected LessonGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LessonGeneralBinding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonGeneralBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast depends on bind resolving a binding of this type for
        // live_detail_lesson_general.
        return (LessonGeneralBinding)bind(component, view, R.layout.live_detail_lesson_general);
    }

    @androidx.annotation.NonNull
    public static LessonGeneralBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LessonGeneralBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LessonGeneralBinding inflateWith(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (LessonGeneralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_lesson_general,
                null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LessonGeneralBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when root is null there
        // is nothing to attach to.
        return (LessonGeneralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_lesson_general,
                root, attachToRoot, component);
    }

    public abstract void setBean(@androidx.annotation.Nullable LessonIMGeneralBindBean bean);

    @androidx.annotation.Nullable
    public LessonIMGeneralBindBean getBean() {
        return bean;
    }
}
