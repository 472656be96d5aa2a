/*
 * Holds the refresh layout and RecyclerView of the career_fragment_video_list layout as final
 * fields set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind; each casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class VideoListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the refresh layout first and the list second.
     */
    protected VideoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HTSmartRefreshLayout smartRefreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to that root.
        return (VideoListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_video_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the layout parameters of the inflated root
        // unresolved against any parent.
        return (VideoListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_video_list, null, false, component);
    }

    public static VideoListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from career_fragment_video_list and
        // casts it to this type.
        return (VideoListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.career_fragment_video_list);
    }
}
