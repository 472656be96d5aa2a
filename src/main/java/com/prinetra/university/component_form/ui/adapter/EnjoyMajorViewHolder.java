/*
 * Binds one major row. It shows the name with the adapter's current search keyword highlighted and
 * marks the row selected when the adapter already holds that major's code. When the binding is
 * set, it attaches a listener that toggles the selection. The holder reaches the adapter through
 * its factory, so selection and keyword state live in the adapter and not in each row. That lets
 * every row reflect the same shared selection.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.UnivItemSearchChooseSpringBinding;
import com.prinetra.university.highlight.TextSpansKt;

import java.util.List;

class EnjoyMajorViewHolder extends MultiTypeAdapter.ItemBinder {
    UnivItemSearchChooseSpringBinding binding;
    final EnjoyMajorHolderFactory factory;

    EnjoyMajorViewHolder(EnjoyMajorHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        MajorName majorName = (MajorName) item.getData();
        // The title colour is reset on every bind before the span is applied, so a recycled row
        // does not keep the colour its last major was drawn with.
        binding.titleText.setTextColor(ColorUtils.getColor(R.color.color_333333));
        // highlight the search keyword in the name unless highlighting is turned off
        TextSpansKt.setSomeTextColor(binding.titleText, majorName.getName(),
                factory.hideKeyword ? "" : factory.adapter.keyword ,
                ColorUtils.getColor(R.color.colorPrimary));
        binding.leftIcon.setVisibility(View.VISIBLE);
        // Selection is worked out again on every bind, so the notifyDataSetChanged that follows
        // addMajor or removeMajor is what refreshes a row's selected look.
        binding.getRoot().setSelected(factory.adapter.isMajorSelected(majorName));
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (UnivItemSearchChooseSpringBinding) binding;
        // The listener is made once per binding and reads the holder at click time, so it acts on
        // whichever major the row shows after it is reused.
        this.binding.getRoot().setOnClickListener(new EnjoyMajorClickListener(this));
    }


}
