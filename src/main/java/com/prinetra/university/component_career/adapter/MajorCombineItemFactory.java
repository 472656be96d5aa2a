/*
 * Creates one MajorCombineViewHolder per row view. Each holder gets a shared reference to the
 * adapter, for its editMode, and to the RecyclerView, whose context the delete dialog uses.
 */
package com.prinetra.university.component_career.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class MajorCombineItemFactory extends MultiTypeAdapter.BinderProvider {
    final CareerMajorCombineAdapter adapter;
    final RecyclerView recyclerView;

    MajorCombineItemFactory(CareerMajorCombineAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new MajorCombineViewHolder(this);
    }
}
