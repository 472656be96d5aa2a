/*
 * Base binding for the special-major item layout, exposing its single TextView. The bind and
 * inflate overloads without a component fill in DataBindingUtil's default component. They delegate
 * to overloads that look up or inflate univ_item_special_major and cast the result.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class ItemSpecialMajorBinding extends ViewDataBinding {
    @NonNull
    public final TextView majorName;

    /**
     * The TextView arrives already located by the subclass, and localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ItemSpecialMajorBinding(Object bindingComponent, View root, int localFieldCount
            , TextView majorName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.majorName = majorName;
    }

    public static ItemSpecialMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecialMajorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind call returns the general type. The layout
        // id tells the library which binding the view must belong to.
        return (ItemSpecialMajorBinding)bind(component, view, R.layout.univ_item_special_major);
    }

    @NonNull
    public static ItemSpecialMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpecialMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (ItemSpecialMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_special_major, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSpecialMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated view is not added to any container.
        return (ItemSpecialMajorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_special_major, null, false, component);
    }
}
