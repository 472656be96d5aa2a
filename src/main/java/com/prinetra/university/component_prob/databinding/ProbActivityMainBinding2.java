/*
 * Holds typed references to the views of the prob_activity_main_spring layout and one bindable
 * TitleCommonBean, and leaves the binding logic to a concrete subclass that implements
 * setTitleBean. The static inflate and bind helpers create an instance or attach one to a view.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call into ViewDataBinding. Two fields are bindings of
 * included layouts, and the constructor registers them as contained bindings.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.BannerBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;

public abstract class ProbActivityMainBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout, typed BannerBinding, while commonBanner below is typed
     * TitleBarBinding; both are registered with setContainedBinding in the constructor.
     */
    @NonNull
    public final BannerBinding titleBar;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final TitleBarBinding commonBanner;
    @NonNull
    public final LinearLayout layoutUniv;
    @NonNull
    public final LinearLayout layoutUserGrade;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvProbAnalyse;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvUnivName;
    @NonNull
    public final TextView tvUserKq;
    @NonNull
    public final TextView tvVipTip;

    /**
     * Holds the last value given to setTitleBean and is read back by getTitleBean; it stays null
     * until a subclass stores one.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Receives views the subclass has already located. Each included binding goes through
     * setContainedBinding right after assignment so its rebinds are coordinated with this binding,
     * and _localFieldCount is handed to ViewDataBinding to size its field observers.
     */
    protected ProbActivityMainBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , BannerBinding titleBar
            , ImageView ivBanner
            , TitleBarBinding commonBanner
            , LinearLayout layoutUniv
            , LinearLayout layoutUserGrade
            , TextView tvGrade
            , TextView tvProbAnalyse
            , TextView tvService
            , TextView tvUnivName
            , TextView tvUserKq
            , TextView tvVipTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.ivBanner = ivBanner;
        this.commonBanner = commonBanner;
        setContainedBinding(this.commonBanner);
        this.layoutUniv = layoutUniv;
        this.layoutUserGrade = layoutUserGrade;
        this.tvGrade = tvGrade;
        this.tvProbAnalyse = tvProbAnalyse;
        this.tvService = tvService;
        this.tvUnivName = tvUnivName;
        this.tvUserKq = tvUserKq;
        this.tvVipTip = tvVipTip;
    }

    /**
     * The implementation stores the bean, sets its dirty bit, notifies observers and schedules a
     * rebind.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);


    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }
    /**
     * Inflates with no parent, since the two-argument overload passes null and false, so the root
     * view is not attached anywhere.
     */
    @NonNull
    public static ProbActivityMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProbActivityMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbActivityMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates prob_activity_main_spring and returns the binding created for
        // it; attachToRoot only has an effect when root is non-null.
        return ViewDataBinding.<ProbActivityMainBinding2>inflateInternal(inflater, R.layout.prob_activity_main_spring, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProbActivityMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProbActivityMainBinding2>inflateInternal(inflater, R.layout.prob_activity_main_spring, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated; the cast in the two-argument overload assumes
     * the view came from prob_activity_main_spring.
     */
    public static ProbActivityMainBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbActivityMainBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ProbActivityMainBinding2) ViewDataBinding.bind(component, view, R.layout.prob_activity_main_spring);
    }
}
