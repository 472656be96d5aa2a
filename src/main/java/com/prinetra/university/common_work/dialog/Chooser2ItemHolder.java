/*
 * Binds one entry row of DialogListChooser2. It shows the entry's htjyDesc() text and picks a
 * background by whether the row is the last one. setBinding attaches a Chooser2ItemClickListener
 * once per view.
 */
package com.prinetra.university.common_work.dialog;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.binding.ItemSelector2Binding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

class Chooser2ItemHolder extends MultiTypeAdapter.ItemBinder {
    final Chooser2ItemFactory factory;

    Chooser2ItemHolder(Chooser2ItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int position) {
        super.prepare(list, item, position);
        // Every row but the last gets one selector and the last gets popup_bottom_selector. With
        // the title row and three entries the list holds four items, so positions 1 and 2 take the
        // first branch and position 3 the second.
        if (position < list.size() - 1) {
            binding.layoutContainer.setBackgroundResource(R.drawable.selector_ffffff_to_f5f5f5);
        } else {
            binding.layoutContainer.setBackgroundResource(R.drawable.popup_bottom_selector);
        }
        IShowMsg msg = (IShowMsg) item.getData();
        binding.labelText.setText(msg.htjyDesc());
    }

    /**
     * Set by setBinding. prepare() dereferences it, so setBinding must run first.
     */
    private ItemSelector2Binding binding;

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ItemSelector2Binding) binding;
        // The listener keeps this holder and reads its item and position only when tapped, so a
        // rebound row reports its current entry.
        binding.getRoot().setOnClickListener(new Chooser2ItemClickListener(Chooser2ItemHolder.this));
    }
}
