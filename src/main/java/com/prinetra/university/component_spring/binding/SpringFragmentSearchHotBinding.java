package com.prinetra.university.component_spring.binding;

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

import com.prinetra.university.component_spring.R;

/**
 * Base binding for spring_fragment_search_hot. It declares no variables and only exposes four
 * views. The root itself is exposed as rootLayout.
 */
public abstract class SpringFragmentSearchHotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout hotRandLayout;
    @NonNull
    public final RecyclerView rmcxRecyclerView;
    @NonNull
    public final TextView titleTextView;

    protected SpringFragmentSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayout hotRandLayout
        , RecyclerView rmcxRecyclerView
        , TextView titleTextView
        ) {
        // The subclass passes 0 local fields because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.hotRandLayout = hotRandLayout;
        this.rmcxRecyclerView = rmcxRecyclerView;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static SpringFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root Optional parent of the inflated hierarchy.
     * @param attachToRoot True to attach the newly inflated hierarchy to the root view, false
     * otherwise.
     * @param component The bindingComponent within the binding execution.
     * @return The DataBinding instance associated with the inflated root View.
     */
    @Deprecated
    @NonNull
    public static SpringFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and it becomes the parent only if attachToRoot is true.
        return (SpringFragmentSearchHotBinding)inflateInternal(inflater, R.layout.spring_fragment_search_hot, root, attachToRoot, component);
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the default binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     */
    public static SpringFragmentSearchHotBinding bind(@NonNull View viewRoot) {
        // viewRoot must come from spring_fragment_search_hot.
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the given binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     * @param component The bindingComponent within the binding execution.
     */
    @Deprecated
    public static SpringFragmentSearchHotBinding bind(@NonNull View viewRoot, @Nullable Object component) {
        // The layout id decides which binding the mapper builds for viewRoot.
        return (SpringFragmentSearchHotBinding)bind(component, viewRoot, R.layout.spring_fragment_search_hot);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     */
    @NonNull
    public static SpringFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, and the default component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param component The bindingComponent within the binding execution.
     */
    @Deprecated
    @NonNull
    public static SpringFragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout_ attributes on the layout's root view are not applied.
        return inflateInternal(inflater, R.layout.spring_fragment_search_hot, null, false, component);
    }
}
