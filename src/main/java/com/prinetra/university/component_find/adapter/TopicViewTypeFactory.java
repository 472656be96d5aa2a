package com.prinetra.university.component_find.adapter;

import android.content.Context;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;

/**
 * Gives each new TopicItemHolder the click action, the adapter (for its shared descWidth) and the
 * context.
 */
final class TopicViewTypeFactory extends MultiTypeAdapter.BinderProvider {
    final CallBackAction action;
    final TopicListAdapter adapter;
    final Context context;

    TopicViewTypeFactory(CallBackAction action, TopicListAdapter adapter, Context context) {
        this.action = action;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new TopicItemHolder(this);
    }
}
