/*
 * Holds references to the fourteen views of the form_fragment_form_auto layout (three bars, a
 * search input, two drop-down buttons, a plain and a pull-to-refresh list, a refresh layout, a
 * content layout and four text views) plus one bindable ClickCallback. The layout has no included
 * bindings, so the constructor only stores the views it is handed. setDataBean is left abstract
 * for the concrete binding. The inflate overloads create the views from the layout resource, bind
 * wraps a view that already exists, and each overload without a component delegates to its
 * deprecated counterpart with DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.DropDownBtn;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public abstract class FormAutoBinding extends ViewDataBinding {
    /**
     * Callback variable for the layout; getDataBean returns it as last stored, and it is null
     * before any store.
     */
    @Bindable
    protected ClickCallback mDataBean;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final LinearLayout middleBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final ListView listView;
    @NonNull
    public final PullToRefreshListView pullListView;
    @NonNull
    public final EditTextWithDel searchInput;
    @NonNull
    public final DropDownBtn dropDownFirst;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final DropDownBtn dropDownSecond;

    protected FormAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topBar, LinearLayout middleBar, LinearLayout bottomBar
        , TextView tvEmpty, ListView listView, PullToRefreshListView pullListView
        , EditTextWithDel searchInput, DropDownBtn dropDownFirst, HTSmartRefreshLayout refreshLayout
        , RelativeLayout contentLayout, TextView tvHint, TextView tvCount, TextView tvStatus
        , DropDownBtn dropDownSecond
    ) {
        // None of the fourteen views is a binding of its own, so unlike layouts with includes
        // nothing is registered through setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.middleBar = middleBar;
        this.bottomBar = bottomBar;
        this.tvEmpty = tvEmpty;
        this.listView = listView;
        this.pullListView = pullListView;
        this.searchInput = searchInput;
        this.dropDownFirst = dropDownFirst;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.tvHint = tvHint;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.dropDownSecond = dropDownSecond;
    }

    /**
     * getDataBean only sees a value after this method's implementation writes it into mDataBean.
     */
    public abstract void setDataBean(@Nullable ClickCallback DataBean);

    @Nullable
    public ClickCallback getDataBean() {
        return mDataBean;
    }

    @NonNull
    public static FormAutoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root, attachToRoot false and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormAutoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Null root and attachToRoot false: the view is created detached and its root layout
        // params are not resolved against a parent.
        return inflateInternal(inflater, R.layout.form_fragment_form_auto, null, false, component);
    }

    @NonNull
    public static FormAutoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormAutoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root and the returned binding still
        // refers to the new layout's root; with false, root only supplies layout params.
        return inflateInternal(inflater, R.layout.form_fragment_form_auto, root, attachToRoot, component);
    }

    public static FormAutoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormAutoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a form_fragment_form_auto inflation; the result
        // is cast to this type.
        return (FormAutoBinding)bind(component, view, R.layout.form_fragment_form_auto);
    }
}
