/*
 * Gives the adapter a new MultiViewHolder for each binder request, each linked back to this
 * factory so holders and their listeners can reach the MultiChoiceAdapter.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class MultiItemFactory extends MultiTypeAdapter.BinderProvider {
    final MultiChoiceAdapter adapter;

    MultiItemFactory(MultiChoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new MultiViewHolder(this);
    }
}
