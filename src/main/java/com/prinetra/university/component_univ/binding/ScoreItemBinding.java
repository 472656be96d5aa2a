/*
 * Holds the eight TextViews of one row of univ_item_major_score_content_js, passed in by a
 * concrete binding's constructor and final afterwards.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_major_score_content_js: one major's row of the score table (name, mark, subjects, plan,
 * high, low and average score, rank).
 */
public abstract class ScoreItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView majorName;

    @NonNull
    public final android.widget.TextView mark;

    @NonNull
    public final android.widget.TextView select;

    @NonNull
    public final android.widget.TextView jhrs;

    @NonNull
    public final android.widget.TextView highScore;

    @NonNull
    public final android.widget.TextView lowScore;

    @NonNull
    public final android.widget.TextView avgScore;

    @NonNull
    public final android.widget.TextView rank;

    /**
     * All eight arguments are TextViews, so the compiler cannot catch a wrong order; a caller must
     * pass name, mark, select, jhrs, high, low, average and rank in exactly this sequence.
     */
    protected ScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView majorName,
            android.widget.TextView mark,
            android.widget.TextView select,
            android.widget.TextView jhrs,
            android.widget.TextView highScore,
            android.widget.TextView lowScore,
            android.widget.TextView avgScore,
            android.widget.TextView rank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorName = majorName;
        this.mark = mark;
        this.select = select;
        this.jhrs = jhrs;
        this.highScore = highScore;
        this.lowScore = lowScore;
        this.avgScore = avgScore;
        this.rank = rank;
    }
}
