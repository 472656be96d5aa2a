/*
 * Declares the four included header bindings of univ_item_majorlist_header for a concrete binding
 * to fill in through the protected constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_majorlist_header: the four header rows of the major score list, one shown at a time.
 */
public abstract class ItemMajorlistHeaderBinding extends ViewDataBinding {
    /**
     * Each field is the binding of an included layout, not a view; callers reach the header's
     * views through it.
     */
    @NonNull
    public final MajorScoreHeaderOwnBinding includeHeaderCode;

    @NonNull
    public final MajorScoreHeaderXgkBinding includeMajorCode;

    @NonNull
    public final ItemMajorScoreHeaderJsBinding includeMajorName;

    @NonNull
    public final MajorScoreHeaderSpecialBinding includeMajorRank;

    protected ItemMajorlistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MajorScoreHeaderOwnBinding includeHeaderCode,
            MajorScoreHeaderXgkBinding includeMajorCode,
            ItemMajorScoreHeaderJsBinding includeMajorName,
            MajorScoreHeaderSpecialBinding includeMajorRank) {
        // The included bindings are only stored here; no setContainedBinding call links them to
        // this binding's rebind or lifecycle.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeaderCode = includeHeaderCode;
        this.includeMajorCode = includeMajorCode;
        this.includeMajorName = includeMajorName;
        this.includeMajorRank = includeMajorRank;
    }
}
