/*
 * Carries the batch, type id and display type for one major-group list, and hands each new row
 * binder a reference to itself so rows can read those values.
 */
package com.prinetra.university.component_prob.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class GroupItemFactory extends MultiTypeAdapter.BinderProvider {

    final String batch;
    final String typeId;
    final int type;

    GroupItemFactory(String batch, String typeId, int type) {
        this.batch = batch;
        this.typeId = typeId;
        this.type = type;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        // Each call builds a fresh binder, and every binder shares this factory.
        return new MajorGroupViewHolder(this);
    }

}
