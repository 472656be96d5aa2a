/*
 * Creates a SpecialHolder for each TYPE_UNIV_PLAIN view. It carries only the UI type and, unlike
 * MajorHolderFactory, holds no adapter.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class SpecialHolderFactory extends MultiTypeAdapter.BinderProvider {
    final FormUnivChooseBySpecialAdapter.UIType type;

    SpecialHolderFactory(FormUnivChooseBySpecialAdapter.UIType type) {
        this.type = type;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new SpecialHolder(this);
    }
}
