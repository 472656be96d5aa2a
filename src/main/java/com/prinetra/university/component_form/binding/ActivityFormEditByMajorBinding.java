/*
 * Declares typed view handles and two data-binding variables for the layout
 * form_activity_form_edit_by_major_list_of_univ. It also offers static factories that inflate that
 * layout or attach to an existing view and return this binding type. Each inflate overload without
 * a binding component fills in DataBindingUtil's default and ends in
 * ViewDataBinding.inflateInternal with the layout id; bind works the same way for an existing view
 * tree. The class is abstract: the setters for the click callback and title bean belong to a
 * subclass, and the getters only read the protected fields.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class ActivityFormEditByMajorBinding extends ViewDataBinding {

    @Bindable
    protected ClickCallback presenter;
    @Bindable
    protected TitleCommonBean titleBean;

    @androidx.annotation.NonNull
    public final FrameLayout topFrame;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final FrameLayout bottomFrame;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected ActivityFormEditByMajorBinding(
        Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topFrame
        , View divider
        , FrameLayout bottomFrame
        , RecyclerView recyclerView
    ) {
        // The superclass keeps the root view and sizes its table of observed fields from
        // _localFieldCount. The view fields are assigned after it returns and are final, so they
        // cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.divider = divider;
        this.bottomFrame = bottomFrame;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(@Nullable ClickCallback Presenter);

    public abstract void setTitleBean(@Nullable TitleCommonBean TitleBean);

    @Nullable
    public ClickCallback getPresenter() {
        // This class never assigns the field, so the value comes from code outside it and is null
        // until then.
        return presenter;
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @androidx.annotation.NonNull
    public static ActivityFormEditByMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with a null root and attachToRoot false, so the
        // returned tree has no parent and the caller must add getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityFormEditByMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFormEditByMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. A null root gives the
        // layout no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_edit_by_major_list_of_univ, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFormEditByMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_edit_by_major_list_of_univ, null, false, bindingComponent);
    }

    public static ActivityFormEditByMajorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormEditByMajorBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this layout id is of this type; any other type
        // fails with ClassCastException.
        return (ActivityFormEditByMajorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.form_activity_form_edit_by_major_list_of_univ);
    }
}
