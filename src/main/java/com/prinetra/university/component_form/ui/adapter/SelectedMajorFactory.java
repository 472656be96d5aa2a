/*
 * Binder provider for ITEM_SELECTED_MAJOR rows, the chosen majors listed below the split tip in
 * replace mode; each SelectedMajorHolder it creates reads the adapter and major type from it.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class SelectedMajorFactory extends MultiTypeAdapter.BinderProvider {

    final MajorChooseAdapter adapter;
    final KqType.MajorType majorType;

    SelectedMajorFactory(MajorChooseAdapter adapter, KqType.MajorType majorType) {
        this.adapter = adapter;
        this.majorType = majorType;
    }

    @NonNull
    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new SelectedMajorHolder(this);
    }

}
