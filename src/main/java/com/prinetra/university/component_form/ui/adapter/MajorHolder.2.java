package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.binding.FormItemMajorChooseBinding;

import java.util.List;

/**
 * Binder for ordinary rows. It wires clicks once per view and rebinds data per position, with
 * isSelectedRegion false.
 */
class MajorHolder extends MultiTypeAdapter.ItemBinder {
    private FormItemMajorChooseBinding binding;
    final MajorFactory factory;

    MajorHolder(MajorFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        // The adapter position is used for the alternating background.
        factory.adapter.bindItem(factory.majorType, binding, item, position, false);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (FormItemMajorChooseBinding) binding;
        factory.adapter.setupItemViews(factory.majorType, this.binding, this, false);
    }
}
