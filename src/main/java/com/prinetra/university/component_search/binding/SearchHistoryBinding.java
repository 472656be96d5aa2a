/*
 * Gives typed access to the search_fragment_history layout: a clear icon, the root LinearLayout
 * and a RecyclerView. The inflate overloads create the tree and its binding in one step, and bind
 * wraps an existing tree. The overloads without a binding component fetch the default component
 * and delegate. Only the deprecated overloads name the layout id when they call into
 * ViewDataBinding. All three view fields are final and are set in the constructor that the
 * concrete subclass calls.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_search.R;

public abstract class SearchHistoryBinding extends ViewDataBinding {
    /**
     * Its click handling, if any, is attached by the caller.
     */
    @NonNull
    public final ImageView ivRecentClean;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvZjcx;

    protected SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRecentClean, LinearLayout rootLayout, RecyclerView rvZjcx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecentClean = ivRecentClean;
        this.rootLayout = rootLayout;
        this.rvZjcx = rvZjcx;
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new tree is added to root at once.
        return (SearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment_history, null, false, bindingComponent);
    }

    public static SearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_fragment_history);
    }
}
