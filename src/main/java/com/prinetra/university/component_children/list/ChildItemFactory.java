/*
 * Holds the child list's listeners and activity, and gives each new row binder a reference to
 * itself, so every ChildItemHolder reads the same shared callbacks.
 */
package com.prinetra.university.component_children.list;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

final class ChildItemFactory extends MultiTypeAdapter.BinderProvider {
    /**
     * Raw types. ChildItemHolder reads them as OnItemClickListener<ChildBean>. Any of them may be
     * null, and then that kind of click only gets tracked.
     */
    final OnItemClickListener relationListener, removeListener, chooseListener;
    final FragmentActivity activity;

    ChildItemFactory(OnItemClickListener relationListener, OnItemClickListener removeListener, OnItemClickListener chooseListener, FragmentActivity activity) {
        this.relationListener = relationListener;
        this.removeListener = removeListener;
        this.chooseListener = chooseListener;
        this.activity = activity;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new ChildItemHolder(this);
    }
}
