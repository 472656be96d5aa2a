/*
 * Holds a list's fixed settings and creates one UnivViewHolder per createBinder call. Each holder
 * points back to this factory, so holders and click handlers share the click-recording flag, the
 * outside listener, the adapter and the compact flag.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

final class UnivViewHolderFactory extends MultiTypeAdapter.BinderProvider {
    final boolean recordClick;
    /**
     * May be null; UnivItemClickAction checks for null before calling it.
     */
    final OnItemClickListener<Univ> listener;
    final UnivListAdapter adapter;
    final boolean compact;

    UnivViewHolderFactory(boolean recordClick, OnItemClickListener<Univ> listener, UnivListAdapter adapter, boolean compact) {
        this.recordClick = recordClick;
        this.listener = listener;
        this.adapter = adapter;
        this.compact = compact;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new UnivViewHolder(this);
    }
}
