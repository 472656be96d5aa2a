/*
 * Binder for TYPE_UNIV rows. setBinding runs once per view: it shows only the third include, sets
 * up the property list, and wires the throttled row click to MajorCodeAction and the icon click to
 * WishSelectLambda. prepare runs for each position: it redraws the row through bindUnivChoose,
 * points the row click at the detail dialog in ITEM_RECOME, and shows the select icon only for
 * rows with a major code.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.binding.FormItemMajorChooseBinding;
import com.prinetra.university.component_form.binding.FormItemUnivChooseBinding;
import com.prinetra.university.util.ViewBundleExtKt;

import java.util.List;

class MajorHolder extends MultiTypeAdapter.ItemBinder {


    final MajorHolderFactory factory;

    MajorHolder(MajorHolderFactory factory) {
        this.factory = factory;
    }

    FormItemUnivChooseBinding binding;


    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int pos) {
        super.prepare(items, item, pos);
        Univ univ = (Univ) item.getData();
        FormUnivChooseBySpecialAdapter.bindUnivChoose(binding.chooseItem, univ, factory.type, false);
        if (factory.type == FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME) {
            UserUtils.hasOperate("005");
            // This replaces the throttled listener from setBinding on this view, so
            // MajorCodeAction stops running for it. A new listener is made on each bind so that it
            // holds the current university.
            binding.getRoot().setOnClickListener(new UnivDetailClickListener(this, univ));
        }
        // Reset on every bind so a recycled view does not keep the previous row's selected state.
        binding.icon.setSelected(false);
        binding.icon.setVisibility(TextUtils.isEmpty(univ.getMajor_code()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (FormItemUnivChooseBinding) binding;
        this.binding.chooseItem.itemThirdInclude.getRoot().setVisibility(View.VISIBLE);
        this.binding.chooseItem.itemSelectInclude.getRoot().setVisibility(View.GONE);
        this.binding.chooseItem.itemSecondInclude.getRoot().setVisibility(View.GONE);
        // Must come before any prepare, because bindUnivItem casts the property list adapter that
        // is set up here.
        FormUnivChooseBySpecialAdapter.bindSelectedView(this.binding.chooseItem, false);
        ViewBundleExtKt.clickWithThrottle(this.binding.getRoot(), new MajorCodeAction(this));
        ViewBundleExtKt.clickWithThrottle(this.binding.icon, new WishSelectLambda(this));
    }

    /**
     * Binder for ordinary major rows (MajorFactory's). It wires clicks once per view and rebinds
     * data per position, with isSelectedRegion false.
     */
    static class OfMajor extends MultiTypeAdapter.ItemBinder {
        private FormItemMajorChooseBinding binding;
        final MajorFactory factory;

        OfMajor(MajorFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            factory.adapter.bindItem(factory.majorType, binding, item, position, false);
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (FormItemMajorChooseBinding) binding;
            factory.adapter.setupItemViews(factory.majorType, this.binding, this, false);
        }
    }
}
