/*
 * Holds the RecyclerView and the "more" TextView of univ_item_recome, both set by a concrete
 * binding's constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_recome: the grid of recommended universities and its link to more.
 */
public abstract class UnivItemRecomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView moreView;

    /**
     * The list comes before the text, and the two fields are final once set.
     */
    protected UnivItemRecomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView moreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.moreView = moreView;
    }
}
