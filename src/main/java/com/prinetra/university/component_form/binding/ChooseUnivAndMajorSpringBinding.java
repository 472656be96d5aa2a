/*
 * Holds typed references to the views of the form_activity_choose_univ_and_major_spring layout and
 * one bindable TitleCommonBean for it. Callers get an instance from a static bind or inflate
 * method. The overloads without a component pass DataBindingUtil's default component to the
 * @Deprecated overloads that take one. Those overloads ask ViewDataBinding to bind or inflate this
 * layout id and cast the result to this type. The constructor stores every view once and registers
 * the searcher binding and the four tab bindings as contained bindings. setTitleBean is left to a
 * concrete subclass, and getTitleBean only reads the titleBean field.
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

import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.CommonDropDownMultiBtn;

/**
 * Every view field is final and marked non-null, so an instance stays tied to the one view tree it
 * was built from.
 */
public abstract class ChooseUnivAndMajorSpringBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    /**
     * This is a nested binding object, not a View, and the constructor registers it as a contained
     * binding.
     */
    @NonNull
    public final CommonSearcherBinding searcher;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CommonDropDownMultiBtn firstDropDown;
    @NonNull
    public final CommonDropDownMultiBtn secondDropDown;
    @NonNull
    public final CommonDropDownMultiBtn thirdDropDown;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Each of the four tab fields holds a separate nested FormItemTabViewBinding, and each one is
     * registered as contained.
     */
    @NonNull
    public final FormItemTabViewBinding firstTab;
    @NonNull
    public final FormItemTabViewBinding secondTab;
    @NonNull
    public final FormItemTabViewBinding thirdTab;
    @NonNull
    public final FormItemTabViewBinding fourthTab;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Arguments are matched by position, not by name, so firstLayout, firstDropDown and firstTab
     * come from the parameters linearLayout, commonDropDownMultiBtn and formItemTabViewBinding;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ChooseUnivAndMajorSpringBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, LinearLayout linearLayout, LinearLayout secondLayout, CommonSearcherBinding commonSearcherBinding, FrameLayout frameLayout, CommonDropDownMultiBtn commonDropDownMultiBtn, CommonDropDownMultiBtn secondDropDown, CommonDropDownMultiBtn thirdDropDown, HTSmartRefreshLayout hTSmartRefreshLayout, RecyclerView recyclerView, FormItemTabViewBinding formItemTabViewBinding, FormItemTabViewBinding secondTab, FormItemTabViewBinding thirdTab, FormItemTabViewBinding fourthTab) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
        this.firstLayout = linearLayout;
        this.secondLayout = secondLayout;
        this.searcher = commonSearcherBinding;
        // Registering a nested binding as contained makes this binding's pending-binding pass also
        // run the nested one's; without the call, its pending changes would not run as part of
        // this binding's pass.
        setContainedBinding(commonSearcherBinding);
        this.frameLayout = frameLayout;
        this.firstDropDown = commonDropDownMultiBtn;
        this.secondDropDown = secondDropDown;
        this.thirdDropDown = thirdDropDown;
        this.refreshLayout = hTSmartRefreshLayout;
        this.recyclerView = recyclerView;
        this.firstTab = formItemTabViewBinding;
        setContainedBinding(formItemTabViewBinding);
        this.secondTab = secondTab;
        setContainedBinding(secondTab);
        this.thirdTab = thirdTab;
        setContainedBinding(thirdTab);
        this.fourthTab = fourthTab;
        setContainedBinding(fourthTab);
    }

    /**
     * The view should be the root of this layout, because the two-argument bind casts whatever
     * binding ViewDataBinding returns for this layout id.
     */
    public static ChooseUnivAndMajorSpringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseUnivAndMajorSpringBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }

    /**
     * Only the concrete binding implements this, so getTitleBean returns only what that
     * implementation stores in titleBean.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Deprecated
    public static ChooseUnivAndMajorSpringBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is a subclass of this
        // type.
        return (ChooseUnivAndMajorSpringBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_choose_univ_and_major_spring);
    }

    @Deprecated
    @NonNull
    public static ChooseUnivAndMajorSpringBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, and no parent layout
        // parameters are applied to it.
        return (ChooseUnivAndMajorSpringBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_choose_univ_and_major_spring, null, false, component);
    }

    @NonNull
    public static ChooseUnivAndMajorSpringBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true and a non-null viewGroup, the root is added to viewGroup; with
        // false, viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseUnivAndMajorSpringBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this one or the two-argument component overload, and both
        // pass the same layout id.
        return (ChooseUnivAndMajorSpringBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_choose_univ_and_major_spring, viewGroup, attachToRoot, component);
    }
}
