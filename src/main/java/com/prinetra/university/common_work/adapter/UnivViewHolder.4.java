package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.UnivItemSearchBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.highlight.TextSpansKt;

import java.util.List;

/**
 * Row binder for UnivHighlightAdapter. It reaches adapter state through itemFactory.
 */
class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
    final ItemFactory itemFactory;
    UnivItemSearchBinding itemBinding;

    UnivViewHolder(ItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }


    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        Univ data = (Univ) item.getData();
        // Resets the base colour before match colouring, so a recycled row keeps no colour from
        // its earlier item.
        itemBinding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
        // The keyword is read from the adapter on each bind. hideKeyword swaps it for an empty
        // string.
        TextSpansKt.setSomeTextColor(itemBinding.titleText, data.getName(), itemFactory.hideKeyword ? "" : itemFactory.adapter.keyword, ColorUtils.getColor(R.color.colorPrimary));
        itemBinding.leftIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        itemBinding = (UnivItemSearchBinding) binding;
        // Attached once per binding. The listener reads the bound item through this holder when
        // clicked, so it follows rebinding.
        itemBinding.getRoot().setOnClickListener(new ItemClickListener(this));
    }


}
