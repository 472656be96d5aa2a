/*
 * Gives typed access to the two cards, the RecyclerView and the two text views of the user_setting
 * layout. It also declares the layout's two bindable variables: a ClickCallback handler and a
 * TitleCommonBean. Callers set these through the abstract setters, which the concrete binding
 * implements by storing the value, marking it dirty and scheduling a rebind. The getters only
 * return the stored field. The static factories inflate R.layout.user_setting, or bind an existing
 * view of it, through ViewDataBinding.
 */
package com.prinetra.university.component_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_setting.R;

public abstract class UserSettingBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final RecyclerView rvSetting;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Only setHandler writes this field in the concrete binding, and it stays null until then;
     * while it is null, no click listener is bound to tvCall.
     */
    @androidx.databinding.Bindable
    protected ClickCallback mHandler;

    /**
     * Null until setTitleBean runs; the concrete binding forwards it to the included title bar.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean mTitleBean;

    protected UserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, CardView cardView2, RecyclerView rvSetting, TextView tvCall,
        TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.rvSetting = rvSetting;
        this.tvCall = tvCall;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Set the handler through this method rather than by writing mHandler, since only the setter
     * triggers the rebind that attaches the click listener.
     */
    public abstract void setHandler(@Nullable ClickCallback handler);

    @Nullable
    public ClickCallback getHandler() {
        return mHandler;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() on; a null parent with
        // attachToRoot false leaves the root detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UserSettingBinding>inflateInternal(inflater, R.layout.user_setting, null, false, component);
    }

    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Both attachToRoot cases return the binding of the inflated user_setting root, not one
        // for the parent.
        return ViewDataBinding.<UserSettingBinding>inflateInternal(inflater, R.layout.user_setting, root, attachToRoot, component);
    }

    public static UserSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from user_setting.
        return (UserSettingBinding) ViewDataBinding.bind(component, view, R.layout.user_setting);
    }
}
