/*
 * Holds the choice listener, item listener and bottom sheet shared by all binders from one
 * showOperateSheet call. It creates a new OperateViewHolder for each binder request, passing
 * itself so the holder and its click listener can reach these fields.
 */
package com.prinetra.university.util;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * 操作条目的绑定器工厂
 */
final class OperateItemFactory extends MultiTypeAdapter.BinderProvider {
    final OnItemClickListener choiceListener;
    final BottomSheetDialog dialog;
    final OnItemClickListener itemListener;

    OperateItemFactory(OnItemClickListener choiceListener, BottomSheetDialog dialog, OnItemClickListener itemListener) {
        super();
        this.choiceListener = choiceListener;
        this.dialog = dialog;
        this.itemListener = itemListener;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        // Each call returns a new binder that keeps a reference to this factory.
        return new OperateViewHolder(this);
    }
}
