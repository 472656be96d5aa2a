/*
 * Gives typed access to the root LinearLayout and the RecyclerView of the
 * common_fragment_hot_colleges layout. It creates the binding by inflating that layout or by
 * attaching to a view tree already built from it. Overloads without a component argument forward
 * to deprecated twins that use DataBindingUtil's default component. Those twins pass the layout id
 * to ViewDataBinding and cast the result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class CommonFragmentHotCollegesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView hotCollegesList;

    /**
     * Subclasses pass the container first and the list second. Both fields are final, so the
     * references never change after construction.
     */
    protected CommonFragmentHotCollegesBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
        this.hotCollegesList = recyclerView;
    }

    public static CommonFragmentHotCollegesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFragmentHotCollegesBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFragmentHotCollegesBinding) ViewDataBinding.bind(component, view, R.layout.common_fragment_hot_colleges);
    }

    @NonNull
    public static CommonFragmentHotCollegesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonFragmentHotCollegesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonFragmentHotCollegesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With a non-null viewGroup, attachToRoot true adds the new tree to it at once, while
        // false uses viewGroup only for layout params.
        return (CommonFragmentHotCollegesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_fragment_hot_colleges, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonFragmentHotCollegesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return (CommonFragmentHotCollegesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_fragment_hot_colleges, null, false, component);
    }
}
