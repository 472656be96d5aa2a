/*
 * Creates a new MajorHolder for each TYPE_UNIV view and passes it the shared adapter and UI type,
 * which its bind code and click actions read.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class MajorHolderFactory extends MultiTypeAdapter.BinderProvider {
    final FormUnivChooseBySpecialAdapter adapter;
    final FormUnivChooseBySpecialAdapter.UIType type;


    MajorHolderFactory(FormUnivChooseBySpecialAdapter adapter, FormUnivChooseBySpecialAdapter.UIType type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new MajorHolder(this);
    }
}
