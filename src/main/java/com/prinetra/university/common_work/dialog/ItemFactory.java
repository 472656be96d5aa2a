/*
 * Creates DialogListChooser's row binders. Every ItemHolder made here shares this factory and so
 * the same chooser.
 */
package com.prinetra.university.common_work.dialog;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

class ItemFactory extends MultiTypeAdapter.BinderProvider {
    final DialogListChooser chooser;

    ItemFactory(DialogListChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new ItemHolder(this);
    }
}
