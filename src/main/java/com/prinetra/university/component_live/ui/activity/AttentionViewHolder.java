/*
 * Row binder for the attention list: it holds the row's typed data binding and fills it with the
 * row's bean and a fresh click listener.
 */
package com.prinetra.university.component_live.ui.activity;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;
import com.prinetra.university.component_live.databinding.LiveItemAttentionBinding;

import java.util.List;

class AttentionViewHolder extends MultiTypeAdapter.ItemBinder {

    final AttentionItemFactory factory;

    AttentionViewHolder(AttentionItemFactory factory) {
        this.factory = factory;
    }

    private LiveItemAttentionBinding binding;

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (LiveItemAttentionBinding) binding;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        // The cast assumes every item the adapter gives this binder wraps a LiveMyAttentionBean.
        LiveMyAttentionBean bean = (LiveMyAttentionBean) item.getData();
        binding.setAttentionBean(bean);
        // A new listener, with its own debouncer, is built on each prepare, so debounce state does
        // not carry over when a recycled row is rebound.
        binding.setViewModel(new AttentionClickListener(this, bean));
    }
}
