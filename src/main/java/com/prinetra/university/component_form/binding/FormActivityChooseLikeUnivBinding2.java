/*
 * Declares the binding for the form_activity_choose_like_univ_spring layout: it keeps the layout's
 * views, two included layout bindings and a bindable TitleCommonBean, and leaves evaluating
 * expressions and setting the bean to a subclass. Callers get an instance in one of two ways: the
 * static inflate overloads inflate the layout, or the bind overloads wrap a view already inflated
 * from it. Both paths go through ViewDataBinding helpers keyed by the same layout id. getTitleBean
 * returns whatever the protected titleBean field holds, and nothing in this class assigns it.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.CommonDropDownMultiBtn;

public abstract class FormActivityChooseLikeUnivBinding2 extends ViewDataBinding {
    @NonNull
    public final FormLayoutBottomShowChoosedSpringBinding includedUnivShow;
    @NonNull
    public final CommonSearcherBinding chooseUnivBinding;
    @NonNull
    public final CommonDropDownMultiBtn subjectBtn;
    @NonNull
    public final CommonDropDownMultiBtn typeBtn;
    @NonNull
    public final CommonDropDownMultiBtn yearBtn;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     * The two included bindings go through setContainedBinding, which records this binding as
     * their container so that their rebinds are tied to it. The dropdown buttons, refresh layout
     * and list are only stored.
     */
    protected FormActivityChooseLikeUnivBinding2(Object _bindingComponent, View _root, int _localFieldCount, FormLayoutBottomShowChoosedSpringBinding includedUnivShow, CommonSearcherBinding chooseUnivBinding, CommonDropDownMultiBtn subjectBtn, CommonDropDownMultiBtn typeBtn, CommonDropDownMultiBtn yearBtn, HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.includedUnivShow = includedUnivShow;
            setContainedBinding(this.includedUnivShow);
        this.chooseUnivBinding = chooseUnivBinding;
            setContainedBinding(this.chooseUnivBinding);
        this.subjectBtn = subjectBtn;
        this.typeBtn = typeBtn;
        this.yearBtn = yearBtn;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Deprecated overload with an explicit binding component. The layout is inflated with root as
     * its parent, and it is added to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static FormActivityChooseLikeUnivBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormActivityChooseLikeUnivBinding2>inflateInternal(inflater, R.layout.form_activity_choose_like_univ_spring, root, attachToRoot, component);
    }
    /**
     * Same as the overload above, but with the default component that DataBindingUtil holds for
     * the process.
     */
    @NonNull
    public static FormActivityChooseLikeUnivBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached.
     */
    @Deprecated
    @NonNull
    public static FormActivityChooseLikeUnivBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormActivityChooseLikeUnivBinding2>inflateInternal(inflater, R.layout.form_activity_choose_like_univ_spring, null, false, component);
    }
    @NonNull
    public static FormActivityChooseLikeUnivBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FormActivityChooseLikeUnivBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormActivityChooseLikeUnivBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from
        // form_activity_choose_like_univ_spring, the layout id passed here.
        return (FormActivityChooseLikeUnivBinding2)bind(component, view, R.layout.form_activity_choose_like_univ_spring);
    }
}
