/*
 * Holds the year text view and the scores RecyclerView of univ_item_enroll_score_year for a
 * concrete binding, which finds them and passes them in through the protected constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_enroll_score_year: a year and the list of that year's scores.
 */
public abstract class ItemEnrollScoreYearBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvYear;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScores;

    /**
     * The views are stored as given; ItemEnrollScoreYearBinding2 supplies them from slots 1 and 2
     * of its mapped array.
     */
    protected ItemEnrollScoreYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvYear,
            androidx.recyclerview.widget.RecyclerView rvScores) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYear = tvYear;
        this.rvScores = rvScores;
    }
}
