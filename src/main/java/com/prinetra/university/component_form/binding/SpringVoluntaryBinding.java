/*
 * Holds the views of the form_activity_spring_voluntary layout (two frame containers, two bars, a
 * refresh layout with a RecyclerView, nine text views and an included title bar) with three
 * bindable values: a TitleCommonBean, a nullable Boolean flag and a ClickCallback. The constructor
 * registers the included title bar as a contained binding and stores the other views as given.
 * Setters are left to the concrete binding and getters read the stored fields. Instances come from
 * the inflate overloads or from bind, all keyed to the same layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SpringVoluntaryBinding extends ViewDataBinding {
    /**
     * Each of the three bindable fields is read by its own getter and is null until the matching
     * setter's implementation stores a value.
     */
    @Bindable
    protected TitleCommonBean mTitleBean;
    /**
     * Boxed Boolean, so the flag has three states (true, false and null), with null being the
     * value before anything is stored.
     */
    @Bindable
    protected Boolean mFlag;
    @Bindable
    protected ClickCallback mDataBean;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final TitleBarBinding headerInclude;
    @NonNull
    public final LinearLayout leftBar;
    @NonNull
    public final LinearLayout rightBar;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvFooter;

    protected SpringVoluntaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout leftContainer, FrameLayout rightContainer, TitleBarBinding headerInclude
        , LinearLayout leftBar, LinearLayout rightBar, HTSmartRefreshLayout refreshLayout
        , RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle, TextView tvHint
        , TextView tvCount, TextView tvStatus, TextView tvAction, TextView tvNote, TextView tvExtra
        , TextView tvFooter
    ) {
        // Only headerInclude is a binding among the arguments; the other sixteen are plain views
        // and are just stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.headerInclude = headerInclude;
        // Must follow the assignment above because it registers the include just stored; rebind
        // requests from the title bar then go through this binding.
        setContainedBinding(this.headerInclude);
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.tvAction = tvAction;
        this.tvNote = tvNote;
        this.tvExtra = tvExtra;
        this.tvFooter = tvFooter;
    }

    /**
     * getTitleBean only sees a value after this method's implementation writes it into mTitleBean.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * Accepts null as well as true and false; getFlag returns that same boxed value.
     */
    public abstract void setFlag(@Nullable Boolean Flag);

    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }

    /**
     * Independent of the other two setters; setting the callback leaves the title and flag fields
     * as they were.
     */
    public abstract void setDataBean(@Nullable ClickCallback DataBean);

    @Nullable
    public ClickCallback getDataBean() {
        return mDataBean;
    }

    @NonNull
    public static SpringVoluntaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root, attachToRoot false and the default component,
        // which is null unless one was set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpringVoluntaryBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Null root and attachToRoot false: the view is created detached and its root layout
        // params are not resolved against a parent.
        return inflateInternal(inflater, R.layout.form_activity_spring_voluntary, null, false, component);
    }

    @NonNull
    public static SpringVoluntaryBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpringVoluntaryBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflateInternal(inflater, R.layout.form_activity_spring_voluntary, root, attachToRoot, component);
    }

    public static SpringVoluntaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpringVoluntaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a form_activity_spring_voluntary inflation; the
        // result is cast to this type.
        return (SpringVoluntaryBinding)bind(component, view, R.layout.form_activity_spring_voluntary);
    }
}
