/*
 * Holds typed references for raise_activity_wrong: two ImageViews and an included title bar
 * binding. It also holds the TitleCommonBean variable meant for that bar. titleBar is registered
 * with setContainedBinding in the constructor so this binding follows it. All inflate and bind
 * overloads use the raise_activity_wrong layout id, and the short forms add the default component
 * from DataBindingUtil. WrongBindingImpl supplies setTitleCommonBean and pushes the bean into
 * titleBar when it rebinds.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

public abstract class WrongBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMyWrong;

    @NonNull
    public final ImageView ivWrongReport;

    /**
     * This is a binding rather than a view; it is updated through its setter and executed together
     * with this binding.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @Bindable
    protected TitleCommonBean mTitleCommonBean;

    protected WrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMyWrong, ImageView ivWrongReport, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyWrong = ivMyWrong;
        this.ivWrongReport = ivWrongReport;
        this.titleBar = titleBar;
        // Runs after the field is set because it registers that exact instance.
        setContainedBinding(this.titleBar);
    }

    /**
     * Implementations store the bean and mark it dirty; the bean reaches titleBar in
     * executeBindings.
     */
    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return mTitleCommonBean;
    }

    @NonNull
    public static WrongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_activity_wrong, null, false, component);
    }

    @NonNull
    @Deprecated
    public static WrongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.prinetra.university.component_raise.R.layout.raise_activity_wrong, root, attachToRoot, component);
    }

    @Deprecated
    public static WrongBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated raise_activity_wrong layout.
        return (WrongBinding)bind(component, view, com.prinetra.university.component_raise.R.layout.raise_activity_wrong);
    }

    public static WrongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
