/*
 * Holds the cid, name and isForeign that every rule row shares, and creates a new RuleItemBinder
 * that refers back to it for each row.
 */
package com.prinetra.university.component_univ.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class RuleBinderFactory extends MultiTypeAdapter.BinderProvider {
    /**
     * These are stored unchanged and read by RuleClickListener when a row is tapped.
     */
    final boolean isForeign;
    final String cid, name;

    RuleBinderFactory(String cid, String name, boolean isForeign) {

        this.cid = cid;
        this.name = name;
        this.isForeign = isForeign;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new RuleItemBinder(this);
    }
}
