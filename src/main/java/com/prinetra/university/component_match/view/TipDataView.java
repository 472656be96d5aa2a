/*
 * Callback contract extending BaseView that delivers one tip string.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface TipDataView extends BaseView {
    /**
     * tip is annotated nullable, so implementers must handle null.
     */
    void onTipData(@Nullable String tip);
}
