/*
 * Binder provider for the attention list that hands each new row binder a reference back to the
 * hosting LiveAttentionActivity.
 */
package com.prinetra.university.component_live.ui.activity;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

class AttentionItemFactory extends MultiTypeAdapter.BinderProvider {

    final LiveAttentionActivity activity;

    AttentionItemFactory(LiveAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        // Every binder it creates shares this factory, and through it the one activity instance.
        return new AttentionViewHolder(this);
    }
}
