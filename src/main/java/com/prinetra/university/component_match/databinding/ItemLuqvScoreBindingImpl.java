/*
 * Renders a MatchLuqvScore row by filling two text views inside a LinearLayout root from the
 * bean's score, zdwc and year values. setData and invalidateAll raise dirty bits under the
 * object's lock and request a rebind. executeBindings takes and clears the bits, builds both
 * strings with String.format, and writes them through TextViewBindingAdapter.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.bean.MatchLuqvScore;

public class ItemLuqvScoreBindingImpl extends ItemLuqvScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvScore;
    @NonNull
    private final TextView tvRank;
    /**
     * Bit 0 marks data changed and bit 1 a full invalidation. The constructor replaces the
     * all-ones start value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemLuqvScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLuqvScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvScore = (TextView) bindings[1];
        this.tvScore.setTag(null);
        this.tvRank = (TextView) bindings[2];
        this.tvRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false and leaves data unchanged.
        if (MatchCodes.MATCH_CODE_86 == variableId) {
            setData((MatchLuqvScore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable MatchLuqvScore Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchLuqvScore data = this.data;
        // Holds the score first, then is reused for the year line once the rank text has been
        // built from it.
        String yearText = null;
        String scoreRankText;

        if ((dirtyFlags & 0x3L) != 0) {
                String zdwc;
                String year;
                if (data != null) {
                    // read data.score
                    yearText = data.getScore();
                    // read data.zdwc
                    zdwc = data.getZdwc();
                    // read data.year
                    year = data.getYear();
                } else {
                    zdwc = null;
                    year = null;
                }

                // For example, score "612" and zdwc "3050" give "612…/3050…", with fixed text
                // after each value. Null data puts the word "null" in both places, because %s
                // prints null that way.
                scoreRankText = String.format("%s\u5206/%s\u540d", yearText, zdwc);
                // Must run after the line above, because it overwrites yearText, which still held
                // the score.
                yearText = String.format("%s\u5e74\u4e13\u4e1a\u6700\u4f4e: ", year);
        } else {
            scoreRankText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvScore receives the year line, and tvRank receives the score and zdwc line.
            TextViewBindingAdapter.setText(this.tvScore, yearText);
            TextViewBindingAdapter.setText(this.tvRank, scoreRankText);
        }
    }
}
