/*
 * Exposes the RecyclerView and TextView of dialog_list_chooser_3 as typed fields. Instances come
 * from the static inflate methods, which build a new view tree, or from bind, which wraps an
 * existing one; each calls ViewDataBinding with the same layout id and casts back. No binding
 * variables are declared.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

/**
 * The following layouts reference this file:
 *     <ul>
 *         <li>res/layout/dialog_list_chooser_3.xml</li>
 *     </ul>
 */
public abstract class ListChooserDialogBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ListChooserDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Default binding component and no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListChooserDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the caller must add the root to a view tree itself.
        return (ListChooserDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_chooser_3, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ListChooserDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shares one path with inflateWithParent.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListChooserDialogBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot true adds the views to root; false uses root only for layout params.
        return (ListChooserDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_chooser_3, root, attachToRoot, bindingComponent);
    }

    public static ListChooserDialogBinding2 bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view from dialog_list_chooser_3.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListChooserDialogBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ListChooserDialogBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_list_chooser_3);
    }

    @androidx.annotation.NonNull
    public final RecyclerView recyclerList;
    @androidx.annotation.NonNull
    public final TextView textView;

    protected ListChooserDialogBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerList
            , TextView textView
    ) {
        // Both view fields are final and assigned once after the root is stored.
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
        this.textView = textView;
    }
}
