/*
 * Declares the typed handle for a list fragment layout made of a refresh container and a recycler
 * view, with no bindable variables. The static inflate and bind helpers all resolve against
 * career_fragment_test_list, through either the default binding component or one passed in.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class CareerFragmentTestListBinding extends ViewDataBinding {

    /**
     * Slot 0 in the implementation, which is the root view of the layout.
     */
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    /**
     * The list view, found by id rather than by layout tag.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The implementation passes 0 as the local field count, so nothing observable is tracked.
     */
    protected CareerFragmentTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    @NonNull
    public static CareerFragmentTestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CareerFragmentTestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under the given parent, attaching only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static CareerFragmentTestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_test_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CareerFragmentTestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CareerFragmentTestListBinding>inflateInternal(inflater, R.layout.career_fragment_test_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static CareerFragmentTestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from career_fragment_test_list.
     */
    @Deprecated
    public static CareerFragmentTestListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CareerFragmentTestListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_fragment_test_list);
    }
}
