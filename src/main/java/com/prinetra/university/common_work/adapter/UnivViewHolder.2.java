package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.UnivItemBinding4;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

/**
 * Holds the binding for one row and delegates all binding to the adapter's bindItem.
 */
class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
    private UnivItemBinding4 binding;

    final UnivViewHolderFactory factory;

    UnivViewHolder(UnivViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int position) {
        super.prepare(list, item, position);
        factory.adapter.bindItem(binding, item, factory.showCity);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The click listener is attached once per view, not on every bind. It reads the holder's
        // current item at click time.
        this.binding = (UnivItemBinding4) binding;
        this.binding.getRoot().setOnClickListener(new UnivItemClickListener(this));
    }
}
