/*
 * Data binding for the vip_item_expert_case layout, exposing its single ImageView as a final
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind followed by a cast. The shorter overloads only
 * fill in a null root or DataBindingUtil's default component before delegating.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class ExpertCaseItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expertCaseImage;

    protected ExpertCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView expertCaseImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once so callers reach the image view directly instead of looking it up.
        this.expertCaseImage = expertCaseImage;
    }

    @NonNull
    public static ExpertCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this path inflates detached (root null, attachToRoot false)
        // through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpertCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpertCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params, and attachToRoot decides whether the
        // new view is also added to it; the layout id fixes which XML this binding class matches.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_case, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ExpertCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_case, null, false, component);
    }

    public static ExpertCaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpertCaseItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExpertCaseItemBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_expert_case);
    }
}
