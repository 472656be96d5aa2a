/*
 * Creates a new IntentViewHolder for each row and passes itself to it, so holders can reach the
 * RecyclerView whose context the delete dialog uses.
 */
package com.prinetra.university.component_career.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class IntentHolderFactory extends MultiTypeAdapter.BinderProvider {
    final RecyclerView recyclerView;

    IntentHolderFactory(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new IntentViewHolder(this);
    }
}
