/*
 * Exposes the container, the two radio groups and the three bindable variables (flag, planInfo,
 * presenter) of the supersys_fragment_plan_info layout, and supplies the static factories that
 * inflate or bind that layout. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart passes the
 * layout resource to ViewDataBinding and casts the result back to this type. The variables live in
 * protected fields whose setters are abstract, so the concrete subclass decides which of them mark
 * the views for rebinding. The public view fields are fixed once, at construction.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;

public abstract class PlanInfoFragmentBinding extends ViewDataBinding {

    /**
     * The form's container; the subclass fills it from the binding-array slot that its id map
     * assigns to R.id.ll_content.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    protected Boolean flag;

    @NonNull
    public final RadioGroup collegeNatureGroup;

    @NonNull
    public final RadioGroup collegeRegionGroup;

    @Bindable
    protected SuperSysPlanInfoBean planInfo;

    @Bindable
    protected ClickCallback presenter;

    /**
     * Only subclasses call this, with the views already located; localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected PlanInfoFragmentBinding(
            Object bindingComponent, View view, int localFieldCount, LinearLayout contentLayout, RadioGroup collegeNatureGroup, RadioGroup collegeRegionGroup) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.collegeNatureGroup = collegeNatureGroup;
        this.collegeRegionGroup = collegeRegionGroup;
    }

    /**
     * Binds a view that was already inflated from supersys_fragment_plan_info, using the default
     * binding component.
     */
    public static PlanInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlanInfoFragmentBinding)
                ViewDataBinding.bind(component, view, R.layout.supersys_fragment_plan_info);
    }

    @NonNull
    public static PlanInfoFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanInfoFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must add
        // getRoot() to its container itself.
        return (PlanInfoFragmentBinding)
                ViewDataBinding.inflateInternal(layoutInflater, R.layout.supersys_fragment_plan_info, null, false, component);
    }

    /**
     * These setters are abstract; PlanInfoFragmentBindingImpl decides which of them schedule a
     * rebind.
     */
    public abstract void setFlag(@Nullable Boolean bool);

    public abstract void setPlanInfo(@Nullable SuperSysPlanInfoBean superSysPlanInfoBean);

    public abstract void setPresenter(@Nullable ClickCallback clickCallback);

    @NonNull
    public static PlanInfoFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanInfoFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot,
            @Nullable Object component) {
        return (PlanInfoFragmentBinding)
                ViewDataBinding.inflateInternal(layoutInflater, R.layout.supersys_fragment_plan_info, viewGroup, attachToRoot, component);
    }

    @Nullable
    public Boolean getFlag() {
        return this.flag;
    }

    @Nullable
    public ClickCallback getPresenter() {
        return this.presenter;
    }

    @Nullable
    public SuperSysPlanInfoBean getPlanInfo() {
        return this.planInfo;
    }
}
