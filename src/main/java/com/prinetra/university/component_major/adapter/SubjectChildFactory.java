/*
 * Creates a ChildViewHolder for each category row and gives every one of them this same object,
 * through which they read the shared expandable flag and adapter.
 */
package com.prinetra.university.component_major.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class SubjectChildFactory extends MultiTypeAdapter.BinderProvider {
    final boolean expandable;
    final MajorExpandableAdapter adapter;

    SubjectChildFactory(boolean expandable, MajorExpandableAdapter adapter) {
        this.expandable = expandable;
        this.adapter = adapter;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new ChildViewHolder(this);
    }
}
