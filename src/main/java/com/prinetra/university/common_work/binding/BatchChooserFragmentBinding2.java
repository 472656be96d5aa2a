/*
 * Exposes the root LinearLayout and the name TextView of fragment_common_batch_chooser as typed
 * fields. Callers either inflate a new view tree with one of the static inflate methods or attach
 * to an existing view with bind; each path calls ViewDataBinding with the same layout id and casts
 * the result. No binding variables are declared, so the class only hands out views.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

/**
 * The following layouts reference this file:
 *     <ul>
 *         <li>res/layout/fragment_common_batch_chooser.xml</li>
 *     </ul>
 */
public abstract class BatchChooserFragmentBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static BatchChooserFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooserFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: no layout params come from a parent.
        return (BatchChooserFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_batch_chooser, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static BatchChooserFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shares the parent-aware path with inflateWithParent.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BatchChooserFragmentBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout params.
        return (BatchChooserFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_batch_chooser, root, attachToRoot, bindingComponent);
    }

    public static BatchChooserFragmentBinding2 bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view; it must come from fragment_common_batch_chooser.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatchChooserFragmentBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (BatchChooserFragmentBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_common_batch_chooser);
    }

    @androidx.annotation.NonNull
    public final LinearLayout layoutRoot;
    @androidx.annotation.NonNull
    public final TextView textName;

    protected BatchChooserFragmentBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutRoot
            , TextView textName
    ) {
        // Both view fields are final and assigned once, after the super constructor has stored the
        // root.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textName = textName;
    }
}
