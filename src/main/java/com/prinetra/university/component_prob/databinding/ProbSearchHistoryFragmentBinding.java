/*
 * Exposes the search-history fragment's icon, its history container and the RecyclerView that
 * lists entries as typed final fields. Static factories either inflate
 * prob_search_fragment_history or bind to a view built from it. Each overload without a component
 * adds DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * ViewDataBinding with the layout id. A concrete subclass locates the three views and passes them
 * to the protected constructor, where they are stored in declaration order.
 */
package com.prinetra.university.component_prob.databinding;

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

import com.prinetra.university.component_prob.R;

public abstract class ProbSearchHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final RecyclerView historyList;

    /**
     * Arguments are positional: icon, then container, then list. The RecyclerView's distinct type
     * catches a misplaced list, but the icon and container would still be assigned exactly as
     * passed.
     */
    protected ProbSearchHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView iconImage
    , LinearLayout historyLayout
    , RecyclerView historyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
    }

    @NonNull
    public static ProbSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProbSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual overload for a fragment's onCreateView, which passes the container
        // with attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is prob_search_fragment_history, though the class name reads differently;
        // this id is the one that decides which views are inflated.
        return ViewDataBinding.<ProbSearchHistoryFragmentBinding>inflateInternal
        (inflater, R.layout.prob_search_fragment_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProbSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the fragment root gets no layout params from a container at inflation
        // time.
        return ViewDataBinding.<ProbSearchHistoryFragmentBinding>inflateInternal
        (inflater, R.layout.prob_search_fragment_history, null, false, component);
    }

    public static ProbSearchHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbSearchHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from prob_search_fragment_history.
        return (ProbSearchHistoryFragmentBinding) ViewDataBinding.bind(component, view, R.layout.prob_search_fragment_history);
    }
}
