/*
 * Exposes the smart-hp activity layout as three RecyclerViews and five TextViews, plus one
 * bindable title bean. setTitleBean is abstract, and getTitleBean returns what was last stored,
 * which is null before that. Instances come from the static inflate and bind factories, which pass
 * form_activity_smart_hp to ViewDataBinding. They supply DataBindingUtil's default component when
 * none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class SmartHpBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the only bindable variable, and it changes only through setTitleBean.
     */
    @Bindable
    protected TitleCommonBean titleBean;
    @NonNull
    public final RecyclerView listFirst;
    @NonNull
    public final RecyclerView listSecond;
    @NonNull
    public final RecyclerView listThird;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;

    /**
     * Only stores the eight views; nothing is registered as contained.
     */
    protected SmartHpBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static SmartHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartHpBinding inflate(@NonNull LayoutInflater inflater) {
        // The root view comes back detached, so the caller must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SmartHpBinding bind(@NonNull View view) {
        // Binds a view already inflated from form_activity_smart_hp; the result is not marked
        // @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmartHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the root view to root; false uses root only to build layout
        // parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_smart_hp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SmartHpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_smart_hp, null, false, component);
    }

    @Deprecated
    public static SmartHpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from form_activity_smart_hp.
        return (SmartHpBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.form_activity_smart_hp);
    }
}
