package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

/**
 * Makes one UnivViewHolder per row view, all sharing this adapter and its dataFinished flag.
 */
final class UnivItemFactory extends MultiTypeAdapter.BinderProvider {
    final UnivAdapter3 adapter;
    final boolean dataFinished;

    UnivItemFactory(UnivAdapter3 adapter, boolean dataFinished) {
        this.adapter = adapter;
        this.dataFinished = dataFinished;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new UnivViewHolder(this);
    }
}
