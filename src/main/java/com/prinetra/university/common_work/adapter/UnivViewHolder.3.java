package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ItemUnivBinding5;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
    final UnivItemFactory factory;
    private ItemUnivBinding5 binding;

    UnivViewHolder(UnivItemFactory factory) {
        this.factory = factory;
    }

    /**
     * The row listener is attached once per view, not once per bind. It reads the holder's item
     * when clicked, so it follows recycling.
     */
    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ItemUnivBinding5) binding;
        this.binding.getRoot().setOnClickListener(new UnivClickListener(this));
    }

    /**
     * super.prepare runs first, then the adapter fills the views for this item.
     */
    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        factory.adapter.bindItem(binding, item, factory.dataFinished);
    }
}
