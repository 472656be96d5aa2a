/*
 * Binds chosen-region rows: setBinding wires them with isSelectedRegion true, leaving the select
 * icon without a handler, and prepare fills them through bindItem, so setBinding must run first.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.binding.FormItemMajorChooseBinding;

import java.util.List;

class SelectedMajorHolder extends MultiTypeAdapter.ItemBinder {
    private FormItemMajorChooseBinding binding;
    final SelectedMajorFactory factory;

    SelectedMajorHolder(SelectedMajorFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        // The size of the siblings collected from position with type 2 (ITEM_SPLIT_TIP) is passed
        // as the row position, so bindItem's stripe parity follows that count.
        List<ItemModel> mergedItems = ItemModel.collectSiblingsUntilType(items, 2, position, false);
        factory.adapter.bindItem(factory.majorType, binding, item, mergedItems.size(), true);

    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (FormItemMajorChooseBinding) binding;
        factory.adapter.setupItemViews(factory.majorType, this.binding, this, true);
    }
}
