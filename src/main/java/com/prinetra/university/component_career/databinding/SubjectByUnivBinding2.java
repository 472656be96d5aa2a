/*
 * Declares the typed handle for the career_activity_subject_by_univ layout: four public views and
 * a bindable TitleCommonBean, with setTitleBean left to a concrete subclass. Every inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * single layout id and casts the result to this type. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

public abstract class SubjectByUnivBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Read through getTitleBean. Only subclasses write it, through their own setTitleBean.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. The four views are
     * stored once here, and because the fields are final they never change.
     */
    protected SubjectByUnivBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                   , ImageView iconImage
                                   , FrameLayout containerLayout
                                   , TextView titleText
                                   , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each concrete subclass decides how the bean reaches the views.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static SubjectByUnivBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectByUnivBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubjectByUnivBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        return (SubjectByUnivBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_univ, viewGroup, attachToViewGroup, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SubjectByUnivBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root gets no layout parameters from a container.
        return (SubjectByUnivBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_univ, null, false, bindingComponent);
    }

    /**
     * The view must come from career_activity_subject_by_univ, since the result is cast to this
     * type.
     */
    public static SubjectByUnivBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubjectByUnivBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SubjectByUnivBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.career_activity_subject_by_univ);
    }
}
