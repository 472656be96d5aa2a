/*
 * Binds one DialogListChooser row. It shows the entry's htjyDesc() text and marks the row selected
 * when its data is the chooser's selectedMsg. setBinding attaches an ItemClickListener once per
 * view.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.binding.ItemSelectorBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

class ItemHolder extends MultiTypeAdapter.ItemBinder {
    final ItemFactory factory;

    ItemHolder(ItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int position) {
        super.prepare(list, item, position);
        IShowMsg msg = (IShowMsg) item.getData();
        binding.textView.setText(msg.htjyDesc());
        // Reference comparison: an equal but distinct object is not marked.
        if (factory.chooser.selectedMsg == msg) {
            binding.textView.setSelected(true);
            binding.textView.getPaint().setFakeBoldText(true);
            binding.imageView.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the same three properties, so a recycled row never keeps a
            // previous row's selected look.
            binding.textView.setSelected(false);
            binding.textView.getPaint().setFakeBoldText(false);
            binding.imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned in setBinding, which must run before prepare().
     */
    private ItemSelectorBinding binding;

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ItemSelectorBinding) binding;
        binding.getRoot().setOnClickListener(new ItemClickListener(ItemHolder.this));
    }
}
