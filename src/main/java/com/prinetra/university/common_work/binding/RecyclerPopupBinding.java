/*
 * Exposes the single RecyclerView of popup_recyclerview as a typed field. The static inflate
 * methods create the view tree and bind wraps an existing one, each through ViewDataBinding with
 * that layout id and a cast back to this type. No binding variables are declared.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

/**
 * The following layouts reference this file:
 *     <ul>
 *         <li>res/layout/popup_recyclerview.xml</li>
 *     </ul>
 */
public abstract class RecyclerPopupBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static RecyclerPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Default binding component and no parent, so the popup root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent with attachToRoot false means no parent layout params are applied.
        return (RecyclerPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_recyclerview, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static RecyclerPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shares the parent-aware path with inflateWithParent.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerPopupBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot true adds the views to root; false uses root only for layout params.
        return (RecyclerPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_recyclerview, root, attachToRoot, bindingComponent);
    }

    public static RecyclerPopupBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view from popup_recyclerview.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPopupBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (RecyclerPopupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_recyclerview);
    }

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected RecyclerPopupBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        // The RecyclerView field is final and set once after the root is stored.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
