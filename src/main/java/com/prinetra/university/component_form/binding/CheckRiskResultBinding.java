/*
 * Exposes the check-risk-result screen layout as six included sub-bindings, a title TextView and
 * two bindable variables: a click callback and a title bean. The setters are abstract, and the
 * getters here only return whatever was last stored. Callers obtain instances through the static
 * inflate and bind factories. These all end in ViewDataBinding with the
 * form_activity_check_risk_result layout id and, unless given one, DataBindingUtil's default
 * component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class CheckRiskResultBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable fields start null and change only through the abstract setters below.
     */
    @Bindable
    protected ClickCallback queryBean;
    @Bindable
    protected TitleCommonBean titleBean;
    @NonNull
    public final CheckDetailAdjustmentBinding headerInclude;
    @NonNull
    public final FormLayoutCheckDetailCriticalBinding contentInclude;
    @NonNull
    public final FormItemBinding sidebarInclude;
    @NonNull
    public final FormLayoutCheckDetailGradientBinding actionInclude;
    @NonNull
    public final FormLayoutCheckDetailRiskAssessmentBinding scoreInclude;
    @NonNull
    public final TitleBarBinding progressInclude;
    @NonNull
    public final TextView titleView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected CheckRiskResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckDetailAdjustmentBinding headerInclude, FormLayoutCheckDetailCriticalBinding contentInclude, FormItemBinding sidebarInclude, FormLayoutCheckDetailGradientBinding actionInclude, FormLayoutCheckDetailRiskAssessmentBinding scoreInclude, TitleBarBinding progressInclude, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        // Each included binding is registered as contained by this one, so its pending rebinds are
        // handled together with this binding's. titleView is a plain view and needs no such step.
        setContainedBinding(this.headerInclude);
        this.contentInclude = contentInclude;
        setContainedBinding(this.contentInclude);
        this.sidebarInclude = sidebarInclude;
        setContainedBinding(this.sidebarInclude);
        this.actionInclude = actionInclude;
        setContainedBinding(this.actionInclude);
        this.scoreInclude = scoreInclude;
        setContainedBinding(this.scoreInclude);
        this.progressInclude = progressInclude;
        setContainedBinding(this.progressInclude);
        this.titleView = titleView;
    }

    public abstract void setQueryBean(@Nullable ClickCallback queryBean);

    @Nullable
    public ClickCallback getQueryBean() {
        return queryBean;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static CheckRiskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that runs the same inflation with DataBindingUtil's default
        // component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckRiskResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CheckRiskResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckRiskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates form_activity_check_risk_result into root when attachToRoot is true. Otherwise
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_check_risk_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CheckRiskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root view is detached and gets no
        // parent layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_check_risk_result, null, false, component);
    }

    @Deprecated
    public static CheckRiskResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from form_activity_check_risk_result, the
        // id this call passes.
        return (CheckRiskResultBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.form_activity_check_risk_result);
    }
}
