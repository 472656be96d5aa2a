/*
 * Binder provider for ITEM_MAJOR rows: it holds the adapter and major type that its binders read,
 * and each createBinder call hands the provider to a new MajorHolder.OfMajor.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class MajorFactory extends MultiTypeAdapter.BinderProvider {

    final MajorChooseAdapter adapter;
    final KqType.MajorType majorType;

    MajorFactory(MajorChooseAdapter adapter, KqType.MajorType majorType) {
        this.adapter = adapter;
        this.majorType = majorType;
    }

    @NonNull
    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new MajorHolder.OfMajor(this);
    }
}
