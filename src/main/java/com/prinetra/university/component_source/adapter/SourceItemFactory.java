/*
 * Supplies the adapter's row binders: each createBinder call returns a new SourceItemHolder, which
 * reaches the adapter and its category through this factory's two final fields.
 */
package com.prinetra.university.component_source.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_source.bean.SourceCategory;

final class SourceItemFactory extends MultiTypeAdapter.BinderProvider {
    final SourceDownloadAdapter adapter;
    final SourceCategory category;

    SourceItemFactory(SourceDownloadAdapter adapter, SourceCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new SourceItemHolder(this);
    }
}
