/*
 * Supplies TopicItemHolder binders for FindTopicAdapter; the RecyclerView kept here gives holders
 * a context for the highlight color.
 */
package com.prinetra.university.component_find.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class TopicItemFactory extends MultiTypeAdapter.BinderProvider {
    final FindTopicAdapter adapter;
    final RecyclerView recyclerView;

    TopicItemFactory(FindTopicAdapter adapter, RecyclerView rvList) {
        this.adapter = adapter;
        this.recyclerView = rvList;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new TopicItemHolder(this);
    }
}
