/*
 * Binds the form_item_adjustment_list layout, exposing an icon, an item container and title and
 * content text views as final fields. One bindable variable holds an advice entry typed as the
 * nested FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX. Its setter is abstract so the
 * concrete subclass can mark it dirty and rebind, and getAdviceBean returns what was last stored.
 * Static factories inflate the layout or wrap an existing view through ViewDataBinding with that
 * layout id.
 */
package com.prinetra.university.component_form.binding;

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

import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;

public abstract class FormItemAdjustmentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    
    @NonNull
    public final LinearLayout itemLayout;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView contentText;
    
    /**
     * Null until setAdviceBean runs, so getAdviceBean must be null-checked before use.
     */
    @Bindable
    protected FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX adviceBean;
    
    /**
     * The four views are assigned once from the inflated tree and stay fixed; only the advice bean
     * changes across binds.
     */
    protected FormItemAdjustmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, LinearLayout itemLayout, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }
    public abstract void setAdviceBean(@Nullable FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX adviceBean);
    @Nullable
    public FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX getAdviceBean() {
        return adviceBean;
    }
    @NonNull
    public static FormItemAdjustmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormItemAdjustmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormItemAdjustmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; attachToRoot decides whether the inflated view is added
        // to it immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_adjustment_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FormItemAdjustmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_adjustment_list, null, false, component);
    }
    public static FormItemAdjustmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormItemAdjustmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast expects view to be the root of this layout.
        return (FormItemAdjustmentListBinding)ViewDataBinding.bind(component, view, R.layout.form_item_adjustment_list);
    }
}
