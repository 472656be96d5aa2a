/*
 * Holds the tip text of univ_layout_tip_empty, handed in by a concrete binding's constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_layout_tip_empty: one tip text.
 */
public abstract class LayoutTipEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTip;

    protected LayoutTipEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once in the constructor and final afterwards.
        this.tvTip = tvTip;
    }
}
