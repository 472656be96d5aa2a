/*
 * Holds the one title TextView of univ_item_rule, which ItemRuleBinding passes up from its mapped
 * views.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_rule: an admission rule's title.
 */
public abstract class UnivItemRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    protected UnivItemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText) {
        // titleText is set once here and stays final.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
