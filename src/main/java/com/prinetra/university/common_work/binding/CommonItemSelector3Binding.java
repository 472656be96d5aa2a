/*
 * Abstract data binding for the common_item_selector3 layout that holds a FrameLayout and a
 * TextView and has no bindable variables. Its static methods either bind a view that already shows
 * this layout or inflate a fresh one. Each of them passes R.layout.common_item_selector3 to
 * ViewDataBinding and casts the result back to this type, and the versions without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonItemSelector3Binding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * Both views are found in view before this runs; the FrameLayout comes first and the TextView
     * second.
     */
    protected CommonItemSelector3Binding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    public static CommonItemSelector3Binding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelector3Binding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // If the view's layout maps to a different binding class, this cast throws
        // ClassCastException.
        return (CommonItemSelector3Binding) ViewDataBinding.bind(component, view, R.layout.common_item_selector3);
    }

    @androidx.annotation.NonNull
    public static CommonItemSelector3Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Has no parent argument, so the inflated root is neither attached nor given parent layout
        // parameters.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommonItemSelector3Binding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Hands off to the four-argument form, filling the component with the default one, which
        // may be null.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelector3Binding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CommonItemSelector3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_selector3, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelector3Binding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Null and false keep the new root detached; add getRoot() to a container after inflating.
        return (CommonItemSelector3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_item_selector3, null, false, component);
    }
}
