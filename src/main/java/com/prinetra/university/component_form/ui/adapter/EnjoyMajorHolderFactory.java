/*
 * Gives each binder request a new EnjoyMajorViewHolder, so every row shares access to the owning
 * adapter and to the flag that turns keyword highlighting off.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class EnjoyMajorHolderFactory extends MultiTypeAdapter.BinderProvider{

    final FormEnjoyMajorAdapter adapter;
    final boolean hideKeyword;

    EnjoyMajorHolderFactory(FormEnjoyMajorAdapter adapter, boolean hideKeyword) {
        this.adapter = adapter;
        this.hideKeyword = hideKeyword;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new EnjoyMajorViewHolder(this);
    }
}
