/*
 * Creates grid cell binders that all share one SelectableGridAdapter, which the binders and their
 * click listeners use for selection state.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class GridViewHolderFactory extends MultiTypeAdapter.BinderProvider {
    final SelectableGridAdapter adapter;

    GridViewHolderFactory(SelectableGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new GridViewHolder(this);
    }
}
