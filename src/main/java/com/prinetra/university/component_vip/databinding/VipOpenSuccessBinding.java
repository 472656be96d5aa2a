package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

/**
 * Base binding for the vip_activity_all_vip_open_success_v2 layout. The view fields are fixed at
 * construction. The four bindable values are stored by the concrete subclass, whose setters also
 * schedule a rebind.
 */
public abstract class VipOpenSuccessBinding extends ViewDataBinding {
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutGroup;
    @NonNull
    public final TextView openTitle;
    @NonNull
    public final TextView openTip;
    @NonNull
    public final TextView openDesc;
    @NonNull
    public final TextView openTime;
    @NonNull
    public final TextView openNote;
    @NonNull
    public final TextView btnOne;
    @NonNull
    public final TextView btnTwo;
    @NonNull
    public final TextView btnThree;
    @NonNull
    public final TextView btnFour;
    @NonNull
    public final View lineView;

    @Bindable
    protected ClickCallback mainBean;
    @Bindable
    protected Boolean enabledFlag;
    @Bindable
    protected Boolean visibleFlag;
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks for change
     * callbacks.
     */
    protected VipOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner banner,
            RelativeLayout layoutRoot, LinearLayout layoutGroup, TextView openTitle, TextView openTip, TextView openDesc, TextView openTime, TextView openNote, TextView btnOne,
            TextView btnTwo, TextView btnThree, TextView btnFour, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.layoutRoot = layoutRoot;
        this.layoutGroup = layoutGroup;
        this.openTitle = openTitle;
        this.openTip = openTip;
        this.openDesc = openDesc;
        this.openTime = openTime;
        this.openNote = openNote;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.lineView = lineView;
    }

    /**
     * The getter returns only the last value passed here, which may be null.
     */
    public abstract void setMainBean(@Nullable ClickCallback mainBean);

    @Nullable
    public ClickCallback getMainBean() {
        return mainBean;
    }

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    @Nullable
    public Boolean getEnabledFlag() {
        return enabledFlag;
    }

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    @Nullable
    public Boolean getVisibleFlag() {
        return visibleFlag;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VipOpenSuccessBinding>inflateInternal(inflater, R.layout.vip_activity_all_vip_open_success_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VipOpenSuccessBinding>inflateInternal(inflater, R.layout.vip_activity_all_vip_open_success_v2, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from this same layout.
     */
    public static VipOpenSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipOpenSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VipOpenSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vip_activity_all_vip_open_success_v2);
    }
}
