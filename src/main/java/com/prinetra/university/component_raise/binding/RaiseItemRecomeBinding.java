/*
 * Abstract binding for the raise_item_recome layout, holding an icon and three text views as
 * public final fields that a subclass fills in. Its bind and inflate factories resolve to
 * ViewDataBinding.bind or inflateInternal with that layout id, and they default the component to
 * DataBindingUtil.getDefaultComponent() when none is passed. No variables are declared here, so
 * callers set the views directly.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

public abstract class RaiseItemRecomeBinding extends ViewDataBinding{
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvKnowledgeNames;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * Three arguments share the TextView type, so passing them in the wrong order still compiles.
     * Subclasses must pick them out of their mapped slots in exactly this order.
     */
    protected RaiseItemRecomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivIcon, TextView tvKnowledgeNames, TextView tvNum,
                                     TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvKnowledgeNames = tvKnowledgeNames;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    public static RaiseItemRecomeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseItemRecomeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Returns whichever binding class is registered for raise_item_recome, and the cast
        // requires that class to extend this one.
        return (RaiseItemRecomeBinding) bind(component, view, R.layout.raise_item_recome);
    }

    @NonNull
    public static RaiseItemRecomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseItemRecomeBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies the layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RaiseItemRecomeBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.raise_item_recome, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RaiseItemRecomeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.raise_item_recome, null, false, component);
    }
}
