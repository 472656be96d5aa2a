/*
 * Declares the typed view holder for the vip_activity_open_success_super_v3 layout: a close image,
 * title, subtitle and action texts, and a bindable TitleCommonBean. Storing the bean and applying
 * it is left to a subclass through setTitleBean. The static inflate and bind overloads resolve to
 * ViewDataBinding calls with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class VipOpenSuccessSuperV3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    /**
     * Written only through the subclass setter; getTitleBean returns the last value set, possibly
     * null.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * The views are assigned once here and are final, so a binding keeps the same view references
     * for its whole life.
     */
    protected VipOpenSuccessSuperV3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Abstract, so the concrete subclass decides how the bean reaches the four views.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static VipOpenSuccessSuperV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipOpenSuccessSuperV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipOpenSuccessSuperV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_open_success_super_v3, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VipOpenSuccessSuperV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_open_success_super_v3, root, attachToRoot, component);
    }

    public static VipOpenSuccessSuperV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipOpenSuccessSuperV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (VipOpenSuccessSuperV3Binding)bind(component, view, R.layout.vip_activity_open_success_super_v3);
    }
}
