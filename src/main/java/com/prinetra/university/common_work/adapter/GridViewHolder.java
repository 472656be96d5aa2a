/*
 * Binds one text cell of the selectable grid. On each prepare it reads the adapter's selection set
 * for the position, mirrors it into the root view's selected state and bold text, then shows the
 * bean's display text. setBinding must run before prepare, because prepare dereferences the stored
 * binding.
 */
package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.binding.SimpleTextGridItemBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

class GridViewHolder extends MultiTypeAdapter.ItemBinder {
    private SimpleTextGridItemBinding binding;
    final GridViewHolderFactory factory;

    GridViewHolder(GridViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int position) {
        super.prepare(list, item, position);
        boolean selected = factory.adapter.isSelected(position);
        binding.getRoot().setSelected(selected);
        binding.textView.getPaint().setFakeBoldText(selected);
        CommonMultiBean bean = (CommonMultiBean) item.getData();
        binding.textView.setText(bean.getShowText());
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (SimpleTextGridItemBinding) binding;
        // One listener is attached per holder, and it reads the holder's current position when
        // clicked, so it stays correct after the holder is rebound.
        this.binding.getRoot().setOnClickListener(new GridItemClickListener(this));
    }
}
