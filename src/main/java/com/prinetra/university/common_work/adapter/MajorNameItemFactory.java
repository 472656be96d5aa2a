/*
 * Creates one MajorNameViewHolder per row binder and gives each one the owning adapter and the
 * highlighting mode, so rows can read the adapter's keyword and click listener.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class MajorNameItemFactory extends MultiTypeAdapter.BinderProvider {

    final MajorNameSearchAdapter adapter;
    // When set, names are shown without keyword highlighting.
    final boolean hideKeyword;

    MajorNameItemFactory(MajorNameSearchAdapter adapter, boolean hideKeyword) {
        this.adapter = adapter;
        this.hideKeyword = hideKeyword;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new MajorNameViewHolder(this);
    }
}
