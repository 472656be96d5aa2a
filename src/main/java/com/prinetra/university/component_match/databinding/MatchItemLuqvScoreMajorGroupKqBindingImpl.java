/*
 * Fills the two text views of one score row from a MatchLuqvScore: a year line and a
 * score-and-rank line, both built with String.format. Setting the score marks bit 0x1,
 * invalidateAll marks bit 0x2, and both request a rebind. executeBindings has a single block
 * guarded by mask 0x3, so every pass rewrites both texts. All three views are kept privately here
 * because the base class exposes none.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.bean.MatchLuqvScore;

public class MatchItemLuqvScoreMajorGroupKqBindingImpl extends MatchItemLuqvScoreMajorGroupKqBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so the bindings array holds only the three views that
        // carry expressions.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llRoot;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvYearMin;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvScoreRank;

    public MatchItemLuqvScoreMajorGroupKqBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the array size for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchItemLuqvScoreMajorGroupKqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvYearMin = (android.widget.TextView) bindings[1];
        this.tvYearMin.setTag(null);
        this.tvScoreRank = (android.widget.TextView) bindings[2];
        this.tvScoreRank.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass fills both texts even if
        // no score is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is set. This becomes false after executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value that is not a MatchLuqvScore
        // throws ClassCastException.
        if (BR.luqvScore == variableId) {
            setLuqvScore((MatchLuqvScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuqvScore(@androidx.annotation.Nullable MatchLuqvScore LuqvScore) {
        this.mLuqvScore = LuqvScore;
        synchronized(this) {
            // Records the change under the lock, then notifies observers and schedules the view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luqvScore);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough, because the only block in
                // executeBindings runs for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a set call made during the update
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_match.bean.MatchLuqvScore luqvScore = mLuqvScore;
        java.lang.String luqvScoreZdwc = null;
        java.lang.String luqvScoreScoreAndLuqvScoreZdwc = null;
        java.lang.String luqvScoreScore = null;
        java.lang.String luqvScoreYearLuqvScoreYearH = null;
        java.lang.String luqvScoreYear = null;

        // Both texts depend only on luqvScore, so they are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row, year, score and zdwc stay null, and %s renders each one as the
                // text null.
                if (luqvScore != null) {
                    // read luqvScore.score
                    luqvScoreScore = luqvScore.getScore();
                    // read luqvScore.zdwc
                    luqvScoreZdwc = luqvScore.getZdwc();
                    // read luqvScore.year
                    luqvScoreYear = luqvScore.getYear();
                }


                // read ("%s年专业组最低: ").format(luqvScore.year)
                luqvScoreYearLuqvScoreYearH = (java.lang.String.format("%s年专业组最低: ", luqvScoreYear));
                // read (("%s分/%s名")).format(luqvScore.score,luqvScore.zdwc)
                luqvScoreScoreAndLuqvScoreZdwc = (java.lang.String.format(("%s分/%s名"), luqvScoreScore, luqvScoreZdwc));
        }
        // For example, score 600 and zdwc 1200 put 600分/1200名 on tvScoreRank.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearMin, luqvScoreYearLuqvScoreYearH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreRank, luqvScoreScoreAndLuqvScoreZdwc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luqvScore
        flag 1 (0x2L): null
    flag mapping end*/
}
