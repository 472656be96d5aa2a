/*
 * Shows one MatchLuqvScore row in four text views under a LinearLayout root. setLuqvScore stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under a lock, reads lqrs, zdwc, score and year, and builds two labels with String.format.
 * It then writes three of the views. The fourth view, countText, holds only fixed text, so it is
 * written only on a full invalidate (bit 0x2). The constructor starts with invalidateAll, so the
 * first pass fills all four views.
 */
package com.prinetra.university.component_match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LuqvScoreItemBindingImpl extends MatchLuqvScoreDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView minScoreText;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView rankText;
    
    // dirty flags of the pending bindings: 0x1 luqvScore, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public LuqvScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in order: root, minScoreText, scoreText, countText and rankText. No id table
        // is used, so the views are found by their binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LuqvScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base class. All five are kept as private fields here.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minScoreText = (android.widget.TextView) bindings[1];
        this.minScoreText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[2];
        this.scoreText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[4];
        this.rankText.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, including the fixed countText label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the -1 starting value. This leaves only the full-rebind bit,
                // which both the 0x3 and 0x2 checks match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the luqvScore id is handled. Any other id returns false and changes nothing.
        if (com.prinetra.university.component_match.BR.luqvScore == variableId) {
            setLuqvScore((com.prinetra.university.component_match.bean.MatchLuqvScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuqvScore(@Nullable com.prinetra.university.component_match.bean.MatchLuqvScore LuqvScore) {
        // The bean is stored before the dirty bit so the scheduled pass reads it. Passing null is
        // allowed.
        this.luqvScore = LuqvScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.luqvScore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_match.bean.MatchLuqvScore LuqvScore = this.luqvScore;
        java.lang.String lqrs = null;
        java.lang.String zdwc = null;
        java.lang.String score = null;
        java.lang.String year = null;
        java.lang.String format = null;
        java.lang.String format0 = null;

        // 0x3 means either the bean changed (0x1) or everything is invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the four strings stay null. The two format calls below still
                // run with those null arguments.
                if (LuqvScore != null) {
                    // read LuqvScore.lqrs
                    lqrs = LuqvScore.getLqrs();
                    // read LuqvScore.zdwc
                    zdwc = LuqvScore.getZdwc();
                    // read LuqvScore.score
                    score = LuqvScore.getScore();
                    // read LuqvScore.year
                    year = LuqvScore.getYear();
                }


                // read String.format("%s分/%s名", LuqvScore.score, LuqvScore.zdwc)
                format0 = String.format("%s分/%s名", score, zdwc);
                // read String.format("%s年专业最低分/位次: ", LuqvScore.year)
                format = String.format("%s年专业最低分/位次: ", year);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minScoreText, format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, format0);
            // rankText receives lqrs as it is, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, lqrs);
        }
        // Only the invalidate-all bit reaches this step. Setting a new bean (0x1) leaves countText
        // untouched, because its text does not depend on the bean.
        if ((dirtyFlags & 0x2L) != 0) {

            // With no arguments, String.format returns the pattern unchanged, so this is just the
            // fixed label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, String.format("录取数: "));
        }
    }
}
