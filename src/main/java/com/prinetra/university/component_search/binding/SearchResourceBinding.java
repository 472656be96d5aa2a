/*
 * Gives typed access to the search_layout_resou panel: a NestedScrollView root holding containers
 * for recent and hot content. The page binding uses it as a nested binding, and it can also be
 * inflated or bound on its own. The inflate and bind overloads without a component look up the
 * default one and delegate. The deprecated forms pass the layout id to ViewDataBinding. The four
 * view fields are fixed in the constructor that the concrete subclass calls.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public abstract class SearchResourceBinding extends ViewDataBinding {
    /**
     * Container slot for hot content; this binding places nothing in it.
     */
    @NonNull
    public final FrameLayout layoutHot;
    /**
     * Container for the recent section.
     */
    @NonNull
    public final FrameLayout layoutRecent;
    /**
     * Separate inner container for the recent entries. It has its own id, so content can be
     * swapped without touching the surrounding recent section.
     */
    @NonNull
    public final FrameLayout layoutRecentContent;
    /**
     * Root of the panel, which lets the content scroll inside the page.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    protected SearchResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutHot, FrameLayout layoutRecent, FrameLayout layoutRecentContent,
        NestedScrollView rootScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHot = layoutHot;
        this.layoutRecent = layoutRecent;
        this.layoutRecentContent = layoutRecentContent;
        this.rootScrollView = rootScrollView;
    }

    @NonNull
    public static SearchResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the scroll view.
        return (SearchResourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_layout_resou, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SearchResourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_layout_resou, null, false, bindingComponent);
    }

    public static SearchResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResourceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // When the panel comes through an include, the page binding creates this binding during
        // its own mapping, so callers reach it through resourceLayout.
        return (SearchResourceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_layout_resou);
    }
}
