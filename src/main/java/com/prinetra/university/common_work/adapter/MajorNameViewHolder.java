/*
 * Binds one MajorName row. setBinding stores the item binding and attaches the click listener,
 * which must happen before prepare uses the binding. prepare runs for each bound item, sets the
 * title with the keyword highlighted, and shows the left icon.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.binding.UnivItemSearchBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.highlight.TextSpansKt;

import java.util.List;

class MajorNameViewHolder extends MultiTypeAdapter.ItemBinder {

    final MajorNameItemFactory factory;
    UnivItemSearchBinding binding;

    MajorNameViewHolder(MajorNameItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int pos) {
        super.prepare(items, item, pos);
        MajorName majorName = (MajorName) item.getData();
        // The base colour is reset on every bind before the spans are applied, so a recycled row
        // starts again from color_333333.
        binding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
        // When hideKeyword is set, an empty string is passed instead of the adapter's keyword. The
        // keyword is read at bind time, not at construction.
        TextSpansKt.setSomeTextColor(binding.titleText, majorName.getName(), factory.hideKeyword ? "" : factory.adapter.keyword, ColorUtils.getColor(R.color.colorPrimary));
        binding.leftIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        binding = (UnivItemSearchBinding) viewDataBinding;
        // The listener keeps this holder rather than an item, so it always reads whatever item the
        // holder is bound to when tapped.
        binding.getRoot().setOnClickListener(new MajorNameClickListener(this));
    }
}
