/*
 * Keeps the relation list's click listener and creates each RelationHolder with a reference back
 * to it, so all rows share one listener, which may be null.
 */
package com.prinetra.university.component_children.list;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

final class RelationFactory extends MultiTypeAdapter.BinderProvider {
    final OnItemClickListener listener;

    RelationFactory(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new RelationHolder(this);
    }
}
