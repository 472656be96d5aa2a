/*
 * Abstract data binding for the item_text_selector_2 layout with a single TextView and no bindable
 * variables. The static factories bind an existing view or inflate the layout through
 * ViewDataBinding using this layout id, and they cast the result to this type. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemTextSelector2Binding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * The TextView has already been found in view; localFieldCount is passed to ViewDataBinding as
     * is.
     */
    protected ItemTextSelector2Binding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }

    public static ItemTextSelector2Binding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextSelector2Binding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // If this layout's binding class is not this type or a subclass, the cast fails with
        // ClassCastException.
        return (ItemTextSelector2Binding) ViewDataBinding.bind(component, view, R.layout.item_text_selector_2);
    }

    @androidx.annotation.NonNull
    public static ItemTextSelector2Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root stays detached without parent layout
        // parameters.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemTextSelector2Binding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The default component can be null, and the four-argument form accepts that.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemTextSelector2Binding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ItemTextSelector2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_selector_2, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemTextSelector2Binding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Detached inflation: a null parent and false attach, as used by inflate.
        return (ItemTextSelector2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_text_selector_2, null, false, component);
    }
}
