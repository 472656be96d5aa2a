/*
 * Gives typed access to the top and bottom LinearLayouts, the hot RecyclerView and the title
 * TextView of prob_fragment_search_hot. It also offers static methods that inflate the layout or
 * wrap a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the component-taking versions, which call inflateInternal or bind with the
 * same layout id. The class declares no bindable variables, so its state is limited to the four
 * final view fields.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_prob.R;

public abstract class ProbFragmentSearchHotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RecyclerView recyclerViewHot;

    @NonNull
    public final TextView tvHotTitle;

    /**
     * A subclass supplies the located views; this constructor assigns each final field once.
     */
    protected ProbFragmentSearchHotBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutTop, LinearLayout layoutBottom,
            RecyclerView recyclerViewHot, TextView tvHotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.recyclerViewHot = recyclerViewHot;
        this.tvHotTitle = tvHotTitle;
    }

    @NonNull
    public static ProbFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag return a detached root; the caller adds it to its own
        // hierarchy.
        return ViewDataBinding.<ProbFragmentSearchHotBinding>inflateInternal(inflater, R.layout.prob_fragment_search_hot, null, false, component);
    }

    @NonNull
    public static ProbFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the
        // inflated view.
        return ViewDataBinding.<ProbFragmentSearchHotBinding>inflateInternal(inflater, R.layout.prob_fragment_search_hot, root, attachToRoot, component);
    }

    public static ProbFragmentSearchHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbFragmentSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from prob_fragment_search_hot.
        return (ProbFragmentSearchHotBinding)bind(component, view, R.layout.prob_fragment_search_hot);
    }
}
