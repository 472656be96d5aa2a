/*
 * Declares the same onTipData signature as TipDataView, delivering one tip string.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface TipView extends BaseView {
    /**
     * Implementers must accept a null tip.
     */
    void onTipData(@Nullable String tip);
}
