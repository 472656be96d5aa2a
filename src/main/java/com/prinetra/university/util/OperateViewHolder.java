/*
 * Binds an IMOperateMoreBean into an ItemClickChoiceBinding for the operate sheet. setBinding
 * stores the binding and attaches a new OperateClickListener tied to this holder. prepare casts
 * the row's data and sets it on the stored binding, so it needs setBinding to have run first.
 */
package com.prinetra.university.util;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.IMOperateMoreBean;
import com.prinetra.university.common_work.binding.ItemClickChoiceBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

/**
 * 操作条目的绑定器
 */
class OperateViewHolder extends MultiTypeAdapter.ItemBinder {
    private ItemClickChoiceBinding itemBinding;

    final OperateItemFactory factory;

    OperateViewHolder(OperateItemFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int pos) {
        super.prepare(list, item, pos);
        IMOperateMoreBean operateMore = (IMOperateMoreBean) item.getData();
        itemBinding.setOperateMore(operateMore);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        itemBinding = (ItemClickChoiceBinding) binding;
        itemBinding.setChoice(new OperateClickListener(this));
    }
}
