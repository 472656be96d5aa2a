package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

/**
 * Creates one UnivViewHolder per row view. All of them share the adapter and the showCity value
 * fixed at setup.
 */
final class UnivViewHolderFactory extends MultiTypeAdapter.BinderProvider {
    final UnivListAdapter3 adapter;
    final boolean showCity;
    UnivViewHolderFactory(UnivListAdapter3 adapter,boolean showCity) {
        this.adapter = adapter;
        this.showCity = showCity;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new UnivViewHolder(this);
    }
}
