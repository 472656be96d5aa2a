/*
 * Supplies a new MsgItemBinder for each row binder requested, giving it this factory so it can
 * reach the owning chat fragment.
 */
package com.prinetra.university.component_live.ui.fragment;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

class MsgItemBinderFactory extends MultiTypeAdapter.BinderProvider {
    final LiveImGroupFragment fragment;

    MsgItemBinderFactory(LiveImGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new MsgItemBinder(this);
    }
}
