package com.prinetra.university.component_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_setting.R;

/**
 * Binding for R.layout.user_setting with two data variables, handler and titleBean; the concrete
 * class implements the setters.
 */
public abstract class UserSettingBinding extends ViewDataBinding {

    @i0
    public final CardView cardView;

    @i0
    public final CardView cardView2;

    @i0
    public final RecyclerView rvSetting;

    @i0
    public final TextView tvCall;

    @i0
    public final TextView tvSubtitle;

    /**
     * May be null; a null handler leaves tvCall with no click listener once bindings run.
     */
    @androidx.databinding.c_2
    protected ClickCallback mHandler;

    /**
     * May be null; it is handed on unchanged to the included title bar.
     */
    @androidx.databinding.c_2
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
     * Implementations must mark the variable dirty so the next binding pass applies it.
     */
    public abstract void setHandler(@j0 ClickCallback handler);

    @j0
    public ClickCallback getHandler() {
        return mHandler;
    }

    public abstract void setTitleBean(@j0 TitleCommonBean titleBean);

    @j0
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    @i0
    public static UserSettingBinding inflate(@i0 LayoutInflater inflater) {
        // The overloads without a component pass androidx.databinding.m.i() on; a null parent with
        // attachToRoot false leaves the root detached.
        return inflate(inflater, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static UserSettingBinding inflate(@i0 LayoutInflater inflater,
        @j0 Object component) {
        return ViewDataBinding.<UserSettingBinding>U(inflater, R.layout.user_setting, null, false, component);
    }

    @i0
    public static UserSettingBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static UserSettingBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root,
        boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.<UserSettingBinding>U(inflater, R.layout.user_setting, root, attachToRoot, component);
    }

    public static UserSettingBinding bind(@i0 View view) {
        return bind(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static UserSettingBinding bind(@i0 View view, @j0 Object component) {
        // The cast needs a view inflated from user_setting.
        return (UserSettingBinding) ViewDataBinding.j(component, view, R.layout.user_setting);
    }
}
