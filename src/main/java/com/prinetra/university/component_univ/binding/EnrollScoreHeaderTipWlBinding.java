/*
 * Holds the four text views of univ_item_enroll_score_header_tip_wl. It has no inflate or bind
 * methods, so it is built only through a subclass constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_enroll_score_header_tip_wl: the score header's two subject tabs, its year tip and its explain link.
 */
public abstract class EnrollScoreHeaderTipWlBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSubjectFirst;

    @NonNull
    public final android.widget.TextView tvSubjectSecond;

    @NonNull
    public final android.widget.TextView tvYearTip;

    @NonNull
    public final android.widget.TextView tvExplain;

    /**
     * A subclass passes the views in this order: first subject tab, second subject tab, year tip,
     * explain link. Swapping two of them would put each text in the other's view.
     */
    protected EnrollScoreHeaderTipWlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvSubjectFirst,
            android.widget.TextView tvSubjectSecond,
            android.widget.TextView tvYearTip,
            android.widget.TextView tvExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubjectFirst = tvSubjectFirst;
        this.tvSubjectSecond = tvSubjectSecond;
        this.tvYearTip = tvYearTip;
        this.tvExplain = tvExplain;
    }
}
