/*
 * Creates one RaiseVideoItemHolder per row. Each holder gets the shared adapter, whose
 * selectedPosition it reads, and the isHistory flag, which picks history or collection removal.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class RaiseVideoItemFactory extends MultiTypeAdapter.BinderProvider {
    final RaiseVideoRecordAdapter adapter;
    final boolean isHistory;

    RaiseVideoItemFactory(RaiseVideoRecordAdapter adapter, boolean isHistory) {
        this.adapter = adapter;
        this.isHistory = isHistory;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new RaiseVideoItemHolder(this);
    }
}
