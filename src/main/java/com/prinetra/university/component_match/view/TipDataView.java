package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.e_2;

public interface TipDataView extends BaseView {
    /**
     * Matches TipView.onTipData, so one method can satisfy both interfaces.
     */
    void onTipData(@e_2 String tip);
}
