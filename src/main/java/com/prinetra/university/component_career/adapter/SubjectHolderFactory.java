/*
 * Creates a SubjectViewHolder for each subject row and passes itself in, so holders can reach the
 * RecyclerView, whose context they use to show dialogs.
 */
package com.prinetra.university.component_career.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class SubjectHolderFactory extends MultiTypeAdapter.BinderProvider {

    final RecyclerView recyclerView;

    SubjectHolderFactory(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new SubjectViewHolder(this);
    }
}
