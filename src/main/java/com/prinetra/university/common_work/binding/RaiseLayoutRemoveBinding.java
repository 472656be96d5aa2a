/*
 * Gives typed access to an icon and its FrameLayout container in the raise_layout_remove layout.
 * It builds the binding by inflating that layout or by attaching to a view tree inflated from it.
 * Overloads without a component argument forward to deprecated ones with DataBindingUtil's default
 * component, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class RaiseLayoutRemoveBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    /**
     * The icon argument comes before the container, the reverse of the field declaration order.
     * The two differ in type, so a swap fails to compile.
     */
    protected RaiseLayoutRemoveBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.icon = imageView;
        this.container = frameLayout;
    }

    public static RaiseLayoutRemoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseLayoutRemoveBinding bind(@NonNull View view, @Nullable Object component) {
        return (RaiseLayoutRemoveBinding) ViewDataBinding.bind(component, view, R.layout.raise_layout_remove);
    }

    @NonNull
    public static RaiseLayoutRemoveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseLayoutRemoveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RaiseLayoutRemoveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With a non-null viewGroup, attachToRoot true adds the views to it at once, and false
        // uses it only for layout params.
        return (RaiseLayoutRemoveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.raise_layout_remove, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RaiseLayoutRemoveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (RaiseLayoutRemoveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.raise_layout_remove, null, false, component);
    }
}
