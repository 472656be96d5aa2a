/*
 * Binds one university row, colouring the search keyword in its name and marking the row selected
 * when the adapter's selection holds its cid. Taps go to a ToggleClickListener that adds or
 * removes the row's university.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.UnivItemSearchChooseSpringBinding;
import com.prinetra.university.highlight.TextSpansKt;

import java.util.List;

class EnjoyCollegeHolder extends MultiTypeAdapter.ItemBinder {
    final EnjoyCollegeFactory factory;
    UnivItemSearchChooseSpringBinding binding;

    EnjoyCollegeHolder(EnjoyCollegeFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        Univ itemData = (Univ) item.getData();
        // Sets the base colour on every bind, before the keyword parts are coloured in
        // colorPrimary.
        binding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
        // With ignoreKeyword set, an empty string is passed in place of the adapter's keyword.
        TextSpansKt.setSomeTextColor(binding.titleText, itemData.getName(), factory.ignoreKeyword ? "" : factory.adapter.keyword, ColorUtils.getColor(R.color.colorPrimary));
        binding.leftIcon.setVisibility(View.VISIBLE);
        binding.getRoot().setSelected(factory.adapter.containsUniv(itemData));
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (UnivItemSearchChooseSpringBinding) binding;
        // Attached once per binding; the listener reads the holder's current item at click time,
        // so it follows rebinding.
        this.binding.getRoot().setOnClickListener(new ToggleClickListener(this));
    }
}
