/*
 * Declares the abstract binding for the match_item_tab_cwb layout. It exposes the title, subtitle
 * and divider views and three bindable inputs: a MatchCwbTabBean, a ClickCallback and a Boolean
 * for second choice. The static inflate and bind overloads all resolve to ViewDataBinding with
 * that layout id, and the shorter ones use DataBindingUtil.getDefaultComponent(). The three
 * setters are left to a subclass.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchCwbTabBean;

public abstract class MatchCwbTabBinding extends ViewDataBinding {
    /**
     * These view references come from the subclass constructor after the layout's views are
     * mapped; being final, they point at the same views for the binding's whole life.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final View divider;

    @androidx.databinding.Bindable
    protected MatchCwbTabBean tabBean;
    @androidx.databinding.Bindable
    protected ClickCallback callback;
    /**
     * Boxed, so besides true and false it can be null, which is also its default.
     */
    @androidx.databinding.Bindable
    protected Boolean isSecondChoice;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observed local fields.
     */
    protected MatchCwbTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                                 TextView subtitleText,
                                 View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static MatchCwbTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is also added to root.
     */
    @androidx.annotation.NonNull
    public static MatchCwbTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root is attached nowhere.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static MatchCwbTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object component) {
        return (MatchCwbTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.match_item_tab_cwb, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchCwbTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (MatchCwbTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.match_item_tab_cwb, root, attachToRoot, bindingComponent);
    }

    public static MatchCwbTabBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchCwbTabBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (MatchCwbTabBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.match_item_tab_cwb);
    }

    @androidx.annotation.Nullable
    public MatchCwbTabBean getTabBean() {
        return tabBean;
    }
    @androidx.annotation.Nullable
    public ClickCallback getCallback() {
        return callback;
    }
    /**
     * Returns the isSecondChoice field, which is null if it was never assigned.
     */
    @androidx.annotation.Nullable
    public Boolean getSecondChoice() {
        return isSecondChoice;
    }

    public abstract void setTabBean(@androidx.annotation.Nullable MatchCwbTabBean TabBean);
    public abstract void setCallback(@androidx.annotation.Nullable ClickCallback Callback);
    public abstract void setSecondChoice(@androidx.annotation.Nullable Boolean SecondChoice);

}
