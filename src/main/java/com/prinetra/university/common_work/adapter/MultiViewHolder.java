/*
 * Binds one grid cell: setBinding attaches the tap listener once per view, and prepare redraws the
 * cell's text and selected look each time it is bound.
 */
package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.binding.SimpleTextGridItemBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

class MultiViewHolder extends MultiTypeAdapter.ItemBinder {
    final MultiItemFactory factory;
    private SimpleTextGridItemBinding binding;

    MultiViewHolder(MultiItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (SimpleTextGridItemBinding) binding;
        this.binding.getRoot().setOnClickListener(new MultiClickListener(this));
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        // Selection is read from the adapter at bind time, which is why selection changes call
        // notifyDataSetChanged. Both the selected state and the bold text are set either way, so a
        // recycled cell does not keep its previous look.
        boolean selected = factory.adapter.isSelected(position);
        binding.getRoot().setSelected(selected);
        binding.textView.getPaint().setFakeBoldText(selected);
        CommonMultiBean bean = (CommonMultiBean) item.getData();
        binding.textView.setText(bean.getShowText());
    }
}
