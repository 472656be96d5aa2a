package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_career.databinding.ItemUnivIntentBinding;

import java.util.List;

/**
 * Binds one intent row. Click listeners are attached once per binder and read the current item
 * when clicked, so they stay correct after the binder is rebound.
 */
class IntentViewHolder extends MultiTypeAdapter.ItemBinder {
    private ItemUnivIntentBinding binding;
    final IntentHolderFactory factory;

    IntentViewHolder(IntentHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel self, int currentIndex) {
        super.prepare(items, self, currentIndex);
        Univ univ = (Univ) self.getData();
        binding.setUniv(univ);
        // Only is_goal "1" counts as a goal. The selected state changes the name view's styling,
        // and the label shows the rank text.
        if (TextUtils.equals(univ.getIs_goal(), "1")) {
            binding.nameView.setText(String.format("第%s目标", univ.getGoal_order_chinese()));
            binding.nameView.setSelected(true);
        } else {
            binding.nameView.setText("设为目标");
            binding.nameView.setSelected(false);
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ItemUnivIntentBinding) binding;
        this.binding.nameView.setOnClickListener(new GoalClickListener(this));
        this.binding.logoView.setOnClickListener(new DeleteClickListener(this));
    }
}
