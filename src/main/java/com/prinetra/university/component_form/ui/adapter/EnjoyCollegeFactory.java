/*
 * Hands each new row binder the shared EnjoyCollegeAdapter and the ignoreKeyword flag, so every
 * EnjoyCollegeHolder reads the same selection and keyword.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class EnjoyCollegeFactory extends MultiTypeAdapter.BinderProvider {
    final EnjoyCollegeAdapter adapter;
    final boolean ignoreKeyword;

    EnjoyCollegeFactory(EnjoyCollegeAdapter adapter, boolean ignoreKeyword) {
        this.adapter = adapter;
        this.ignoreKeyword = ignoreKeyword;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        // Returns a fresh holder on each call, and all of them share this factory.
        return new EnjoyCollegeHolder(this);

    }
}
