/*
 * Declares the abstract binding for the form_activity_choose_major layout. It holds the major list
 * RecyclerView, two included bindings (a bottom bar and a title bar) and one bindable
 * TitleCommonBean. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that one layout id, and uses DataBindingUtil's default component
 * when the caller passes none. A subclass must supply setTitle, and getTitle returns whatever is
 * in the protected title field.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormActivityChooseMajorBinding extends ViewDataBinding {
    /**
     * The views arrive already located by a subclass. _localFieldCount goes straight to
     * ViewDataBinding and fixes how many local field ids the subclass's onFieldChange can receive.
     */
    protected FormActivityChooseMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FormLayoutBottomShowChoosedBinding bottomShow,
                                             RecyclerView majorBranchList,
                                             TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShowChoosed = bottomShow;
        // setContainedBinding makes this binding the container of the bottom bar include, and the
        // title bar gets the same link below. The RecyclerView is a plain view and gets no such
        // link.
        setContainedBinding(this.bottomShowChoosed);
        this.majorBranchList = majorBranchList;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    @androidx.annotation.NonNull
    public final FormLayoutBottomShowChoosedBinding bottomShowChoosed;
    @androidx.annotation.NonNull
    public final RecyclerView majorBranchList;
    @androidx.annotation.NonNull
    public final TitleBarBinding titleBar;
    /**
     * Protected so the subclass setter can write it. It is null until setTitle is called with a
     * bean.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean title;

    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_choose_major, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                         @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_choose_major, root, attachToRoot, component);
    }

    public static FormActivityChooseMajorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormActivityChooseMajorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view is the root of form_activity_choose_major, because the
        // layout id passed to bind is fixed.
        return (FormActivityChooseMajorBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_choose_major);
    }

    public abstract void setTitle(@androidx.annotation.Nullable TitleCommonBean title);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitle() {
        return title;
    }
}
