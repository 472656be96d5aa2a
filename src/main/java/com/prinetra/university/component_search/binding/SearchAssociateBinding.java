/*
 * Gives typed access to the search_fragment_associate layout, whose only exposed view is a
 * RecyclerView. The inflate overloads create the view tree and its binding together, while bind
 * wraps a tree that is already inflated. The short forms add the default binding component and
 * delegate to the long forms. The long forms pass the layout id to ViewDataBinding, which creates
 * the concrete subclass that fills rvRec.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_search.R;

public abstract class SearchAssociateBinding extends ViewDataBinding {
    /**
     * The caller attaches an adapter and layout manager to this list; this binding sets neither.
     */
    @NonNull
    public final RecyclerView rvRec;

    protected SearchAssociateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvRec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRec = rvRec;
    }

    @NonNull
    public static SearchAssociateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchAssociateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchAssociateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent with attachToRoot false gives correct layout params without adding the
        // view, which suits fragment onCreateView.
        return (SearchAssociateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment_associate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchAssociateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SearchAssociateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment_associate, null, false, bindingComponent);
    }

    public static SearchAssociateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAssociateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library reads the layout id and the view's layout tag to build the matching concrete
        // binding.
        return (SearchAssociateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_fragment_associate);
    }
}
