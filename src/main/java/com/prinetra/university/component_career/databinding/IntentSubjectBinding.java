/*
 * Declares the binding for the career_activity_intent_subject layout, which exposes a content
 * container, a refresh layout, a RecyclerView and two text views as final fields, plus a bindable
 * TitleCommonBean. The static inflate and bind methods either inflate that layout or attach to a
 * view already built from it. Every path ends in a ViewDataBinding call that constructs the
 * concrete subclass registered for the layout id. setTitleBean is abstract, so the subclass
 * decides how storing a bean refreshes the views, while getTitleBean only reads the protected
 * field.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class IntentSubjectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Starts null and is written only by subclass code through setTitleBean; getTitleBean returns
     * whatever was last stored there.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * The view references arrive already resolved from the layout, and the local field count tells
     * the superclass how many observable fields it must track for change callbacks.
     */
    protected IntentSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout contentLayout, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @NonNull
    public static IntentSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntentSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_intent_subject, root, attachToRoot, component);
    }

    @NonNull
    public static IntentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntentSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the root view gets no parent layout params and is
        // returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_intent_subject, null, false, component);
    }

    public static IntentSubjectBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this same layout, for example by
        // setContentView, instead of inflating a second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntentSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        return (IntentSubjectBinding) ViewDataBinding.bind(component, view, R.layout.career_activity_intent_subject);
    }
}
