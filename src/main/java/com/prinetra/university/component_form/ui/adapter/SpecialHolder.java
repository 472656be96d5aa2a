/*
 * Binder for TYPE_UNIV_PLAIN rows. setBinding runs bindSelectedView and sets a
 * SpecialItemClickListener once per view. prepare draws the row through bindUnivChoose and sets
 * the icon's selected state from whether the view's update-form list contains this university. The
 * icon itself stays hidden.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.binding.FormItemUnivChooseBinding;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.FormSelectionView;

import java.util.List;

class SpecialHolder extends MultiTypeAdapter.ItemBinder {

    final SpecialHolderFactory factory;

    SpecialHolder(SpecialHolderFactory factory) {
        this.factory = factory;
    }

    FormItemUnivChooseBinding binding;

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int pos) {
        super.prepare(items, item, pos);
        Univ univ = (Univ) item.getData();
        FormUnivChooseBySpecialAdapter.bindUnivChoose(binding.chooseItem, univ, factory.type, true);
        // The row's context must be a FormSelectionView, or this cast throws.
        binding.icon.setSelected(UnivMajorListUtil.contains(((FormSelectionView) binding.getRoot().getContext()).getUpdateFormList(), univ));
        binding.icon.setVisibility(View.GONE);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (FormItemUnivChooseBinding) binding;
        FormUnivChooseBySpecialAdapter.bindSelectedView(this.binding.chooseItem, true);
        this.binding.getRoot().setOnClickListener(new SpecialItemClickListener(this));
    }
}
