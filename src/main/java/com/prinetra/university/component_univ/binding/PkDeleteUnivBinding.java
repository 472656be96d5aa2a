/*
 * Abstract binding for the univ_pk_delete_univ layout. It holds the root FrameLayout and a
 * bindable click callback, and its static factories either bind an existing view or inflate the
 * layout. Overloads without a component fall back to the default component, and the remaining
 * overloads cast the library's result to this type. The concrete subclass decides how a newly set
 * callback reaches the view.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_univ.R;

public abstract class PkDeleteUnivBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the mapped root view.
     */
    @androidx.annotation.NonNull
    public final FrameLayout root;

    /**
     * Marked bindable so that setting it can notify listeners of the ITEM property; subclasses
     * write it through setItem.
     */
    @androidx.databinding.Bindable
    protected ClickCallback item;

    protected PkDeleteUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    /**
     * Uses the default component; the cast in the overload below assumes the view was inflated
     * from univ_pk_delete_univ.
     */
    public static PkDeleteUnivBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkDeleteUnivBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (PkDeleteUnivBinding)bind(bindingComponent, view, R.layout.univ_pk_delete_univ);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @androidx.annotation.NonNull
    public static PkDeleteUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        /**
         * Here root supplies layout params and, when attachToRoot is true, also becomes the parent
         * of the inflated view.
         */
        @androidx.annotation.NonNull
        public static PkDeleteUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PkDeleteUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (PkDeleteUnivBinding)inflateInternal(inflater, R.layout.univ_pk_delete_univ, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PkDeleteUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (PkDeleteUnivBinding)inflateInternal(inflater, R.layout.univ_pk_delete_univ, null, false, bindingComponent);
    }

    /**
     * The concrete subclass stores the callback, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@androidx.annotation.Nullable ClickCallback item);
    @androidx.annotation.Nullable
    public ClickCallback getItem() { return item; }
}
