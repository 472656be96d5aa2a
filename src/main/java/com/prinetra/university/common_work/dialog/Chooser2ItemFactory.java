/*
 * Supplies DialogListChooser2's entry-row binders. Each new Chooser2ItemHolder gets this factory,
 * and through it the holder and its click listener reach the chooser.
 */
package com.prinetra.university.common_work.dialog;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

class Chooser2ItemFactory extends MultiTypeAdapter.BinderProvider {
    final DialogListChooser2 chooser;

    Chooser2ItemFactory(DialogListChooser2 chooser) {
        this.chooser = chooser;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new Chooser2ItemHolder(this);
    }
}
