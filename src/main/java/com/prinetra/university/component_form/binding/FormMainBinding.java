/*
 * Holds the views of the form_activity_form_main layout (three frame containers, a bottom bar, two
 * text views and an included title bar) with two bindable variables, a TitleCommonBean and a
 * ClickCallback. The included title bar is itself a binding and is registered as contained during
 * construction so that it updates together with this binding. Instances come from the inflate
 * overloads or from bind on a root view that already exists, and all of them resolve to the same
 * layout resource.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormMainBinding extends ViewDataBinding {
    /**
     * The two bindable fields are independent of each other; each getter returns the value last
     * stored, or null if none was.
     */
    @Bindable
    protected TitleCommonBean mTitleBean;
    @Bindable
    protected ClickCallback mDataBean;

    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout centerContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TitleBarBinding headerInclude;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    protected FormMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout leftContainer, FrameLayout centerContainer, FrameLayout rightContainer
        , LinearLayout bottomBar, TitleBarBinding headerInclude, TextView tvFirst
        , TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.bottomBar = bottomBar;
        this.headerInclude = headerInclude;
        // Must come after the assignment above because it registers the include just stored;
        // rebind requests from the title bar then go through this binding.
        setContainedBinding(this.headerInclude);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * Abstract; getTitleBean reads mTitleBean, so it sees only what this method's implementation
     * stores there.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    public abstract void setDataBean(@Nullable ClickCallback DataBean);

    @Nullable
    public ClickCallback getDataBean() {
        return mDataBean;
    }

    @NonNull
    public static FormMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view: null root, attachToRoot false, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.form_activity_form_main, null, false, component);
    }

    @NonNull
    public static FormMainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies the
        // layout params.
        return inflateInternal(inflater, R.layout.form_activity_form_main, root, attachToRoot, component);
    }

    public static FormMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a form_activity_form_main inflation; the result
        // is cast to this type.
        return (FormMainBinding)bind(component, view, R.layout.form_activity_form_main);
    }
}
