/*
 * Supplies the multi-type adapter with a new MessageItemHolder on each call, each holding this
 * factory as its route to the fragment, presenter and lesson.
 */
package com.prinetra.university.component_live.ui.fragment;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

class MessageHolderFactory extends MultiTypeAdapter.BinderProvider {

    final LiveImGroupFragment fragment;

    MessageHolderFactory(LiveImGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new MessageItemHolder(this);
    }
}
