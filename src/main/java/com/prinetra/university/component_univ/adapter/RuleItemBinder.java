/*
 * Binds one admission rule row. prepare turns the item's data into a title, and setBinding
 * attaches a RuleClickListener that refers back to this binder and its factory.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_univ.binding.UnivItemRuleBinding;

import java.util.List;

class RuleItemBinder extends MultiTypeAdapter.ItemBinder {
    final RuleBinderFactory factory;
    private UnivItemRuleBinding binding;


    RuleItemBinder(RuleBinderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel model, int position) {
        super.prepare(list, model, position);
        String year = model.getData().toString();
        // The data's toString fills the %s. For example, data whose string is "N" gives the title
        // "N年招生章程".
        binding.titleText.setText(String.format("%s年招生章程", year));
    }

    @Override
    public void setBinding(ViewDataBinding other) {
        binding = (UnivItemRuleBinding) other;
        // The listener is attached once per binding. It keeps this binder, so a tap reads whatever
        // item the binder holds at that moment.
        binding.getRoot().setOnClickListener(
                new RuleClickListener(this)
        );
    }
}
