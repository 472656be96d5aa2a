/*
 * Exposes the views of the form_activity_auto_recommend layout as typed fields and carries one
 * bindable variable, a TitleCommonBean. A caller gets an instance in one of two ways: inflating
 * the layout through an inflate overload, or wrapping an already inflated view with bind. Both
 * paths end in the data binding library with this layout's resource id. The setter for the title
 * bean is abstract, so how the bean reaches the views is left to the subclass the library builds
 * for the layout.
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

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.MultiArcWithClickView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormActivityAutoRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    /**
     * item1 through item6, titleBar and rateItem are bindings of included layouts, while item7 is
     * a plain LinearLayout with no binding of its own.
     */
    @NonNull
    public final FormItemRateBinding item1;
    @NonNull
    public final FormItemRateBinding item2;
    @NonNull
    public final FormItemRateBinding item3;
    @NonNull
    public final FormItemRateBinding item4;
    @NonNull
    public final FormItemRateBinding item5;
    @NonNull
    public final FormItemRateBinding item6;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final LinearLayout item7;
    @NonNull
    public final FormItemRateBinding rateItem;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MultiArcWithClickView arcView;
    /**
     * Starts as null and holds whatever the subclass stores from setTitleBean; getTitleBean only
     * reads it back.
     */
    @Bindable
    protected TitleCommonBean mTitleBean;

    /**
     * Receives views the subclass has already looked up in the inflated tree; _localFieldCount
     * tells the base class how many observable fields the subclass tracks.
     */
    protected FormActivityAutoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView closeImage, FormItemRateBinding item1, FormItemRateBinding item2, FormItemRateBinding item3, FormItemRateBinding item4, FormItemRateBinding item5, FormItemRateBinding item6, TitleBarBinding titleBar, LinearLayout item7, FormItemRateBinding rateItem, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, View dividerView, MultiArcWithClickView arcView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.item1 = item1;
        // Registering each nested binding as contained routes its rebind requests through this
        // binding, so parent and children update in one pass; item7 gets no such call because it
        // is a view, not a binding.
        this.setContainedBinding(this.item1);
        this.item2 = item2;
        this.setContainedBinding(this.item2);
        this.item3 = item3;
        this.setContainedBinding(this.item3);
        this.item4 = item4;
        this.setContainedBinding(this.item4);
        this.item5 = item5;
        this.setContainedBinding(this.item5);
        this.item6 = item6;
        this.setContainedBinding(this.item6);
        this.titleBar = titleBar;
        this.setContainedBinding(this.titleBar);
        this.item7 = item7;
        this.rateItem = rateItem;
        this.setContainedBinding(this.rateItem);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.dividerView = dividerView;
        this.arcView = arcView;
    }

    @NonNull
    public static FormActivityAutoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the DataBindingUtil default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormActivityAutoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormActivityAutoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library creates the binding class registered for this layout
        // id.
        return (FormActivityAutoRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_auto_recommend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FormActivityAutoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormActivityAutoRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_auto_recommend, null, false, component);
    }

    public static FormActivityAutoRecommendBinding bind(@NonNull View view) {
        // Wraps a view already inflated from form_activity_auto_recommend instead of inflating
        // again, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormActivityAutoRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormActivityAutoRecommendBinding) bind(component, view, R.layout.form_activity_auto_recommend);
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.mTitleBean;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
}
