/*
 * Supplies the list adapter with a new row binder each time one is requested, each holding this
 * factory so rows reach the activity's mode, selection and presenter.
 */
package com.prinetra.university.component_form.ui.activity;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

class FormItemFactory extends MultiTypeAdapter.BinderProvider {
    final FormListActivity activity;

    FormItemFactory(FormListActivity activity) {
        this.activity = activity;
    }

    @Override public MultiTypeAdapter.ItemBinder createBinder() {
        return new FormItemHolder(this);
    }
}
