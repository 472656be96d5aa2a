/*
 * Creates one PracticeViewHolder per row view and passes itself in, so each holder and its
 * listeners can reach the shared PracticeRecordAdapter and its selectedPosition.
 */
package com.prinetra.university.component_raise.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class PracticeHolderFactory extends MultiTypeAdapter.BinderProvider {
    final PracticeRecordAdapter adapter;

    PracticeHolderFactory(PracticeRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new PracticeViewHolder(this);
    }
}
