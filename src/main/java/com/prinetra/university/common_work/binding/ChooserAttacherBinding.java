/*
 * Holds typed references to the two views of the dialog_chooser_attacher layout, a RecyclerView
 * list and a background view, and offers static factories that either inflate that layout or wrap
 * a view inflated elsewhere. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result back to this abstract type. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class ChooserAttacherBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View backgroundView;

    /**
     * The views arrive already located in the inflated hierarchy, and _localFieldCount goes
     * straight to ViewDataBinding, which uses it to size its tracking of observed fields.
     */
    protected ChooserAttacherBinding(Object _bindingComponent, View root, int _localFieldCount,
            RecyclerView listView, View backgroundView) {
        super(_bindingComponent, root, _localFieldCount);
        this.listView = listView;
        this.backgroundView = backgroundView;
    }

    @NonNull
    public static ChooserAttacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not need the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooserAttacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // With attachToRoot true the inflated root is added to the given parent. The cast holds
        // only because the layout id resolves to a subclass of this type.
        return (ChooserAttacherBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_chooser_attacher, root, attachToRoot, _component);
    }

    @NonNull
    public static ChooserAttacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooserAttacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ChooserAttacherBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_chooser_attacher, null, false, _component);
    }

    public static ChooserAttacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooserAttacherBinding bind(@NonNull View view, @Nullable Object _component) {
        // The view must be the root of a dialog_chooser_attacher hierarchy. Otherwise the lookup
        // by layout id does not produce this type.
        return (ChooserAttacherBinding) ViewDataBinding
                .bind(_component, view, R.layout.dialog_chooser_attacher);
    }
}
