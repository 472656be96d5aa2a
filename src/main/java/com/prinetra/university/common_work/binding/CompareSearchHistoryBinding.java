/*
 * Exposes the header image, history container, history RecyclerView and clear TextView of
 * univ_compare_search_fragment_history as typed fields. The static inflate methods create a new
 * view tree and bind wraps an existing one; each calls ViewDataBinding with that layout id and
 * casts the result. No binding variables are declared, so the class only hands out views.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

/**
 * The following layouts reference this file:
 *     <ul>
 *         <li>res/layout/univ_compare_search_fragment_history.xml</li>
 *     </ul>
 */
public abstract class CompareSearchHistoryBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static CompareSearchHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Default binding component and no parent, so the returned root is detached and gets no
        // parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CompareSearchHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (CompareSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.univ_compare_search_fragment_history, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static CompareSearchHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shares the parent-aware path with inflateWithParent.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CompareSearchHistoryBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the views are added to root; with false root only supplies layout
        // params.
        return (CompareSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.univ_compare_search_fragment_history, root, attachToRoot, bindingComponent);
    }

    public static CompareSearchHistoryBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view, which must come from
        // univ_compare_search_fragment_history.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompareSearchHistoryBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (CompareSearchHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.univ_compare_search_fragment_history);
    }

    @androidx.annotation.NonNull
    public final ImageView imageHeader;
    @androidx.annotation.NonNull
    public final LinearLayout layoutHistory;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerHistory;
    @androidx.annotation.NonNull
    public final TextView textClear;

    protected CompareSearchHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageHeader
            , LinearLayout layoutHistory
            , RecyclerView recyclerHistory
            , TextView textClear
    ) {
        // The four view fields are final and assigned once, right after the super constructor
        // stores the root.
        super(bindingComponent, root, localFieldCount);
        this.imageHeader = imageHeader;
        this.layoutHistory = layoutHistory;
        this.recyclerHistory = recyclerHistory;
        this.textClear = textClear;
    }
}
