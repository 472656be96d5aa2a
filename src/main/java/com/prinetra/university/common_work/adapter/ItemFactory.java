package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

/**
 * Creates one UnivViewHolder per row. It carries the adapter and the hideKeyword flag that every
 * binder reads at bind and click time.
 */
final class ItemFactory extends MultiTypeAdapter.BinderProvider {
    final UnivHighlightAdapter adapter;
    final boolean hideKeyword;

    ItemFactory(UnivHighlightAdapter adapter, boolean hideKeyword) {
        this.adapter = adapter;
        this.hideKeyword = hideKeyword;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new UnivViewHolder(this);
    }

}
