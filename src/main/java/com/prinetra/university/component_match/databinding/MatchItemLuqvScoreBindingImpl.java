/*
 * Fills one score row, a title plus score and rank texts, from a MatchLuqvScore. setScore stores
 * the bean, ORs in bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings later takes and clears the flags under the lock, and when either bit is set it
 * recomputes all three texts from the current bean. Within one pass, bits from 0x4 upward record
 * which branch each value took, so the formatting steps know whether a value was "0", empty or
 * real content.
 */
package com.prinetra.university.component_match.databinding;

import android.text.TextUtils;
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

public class MatchItemLuqvScoreBindingImpl extends MatchItemLuqvScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final TextView rankText;
    // bit 0x1 marks a changed score, 0x2 requests a full rebind
    private long dirtyFlags = -1;

    public MatchItemLuqvScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, the root and three text views, and all are found by their binding
        // tags because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MatchItemLuqvScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has matched the view to its slot.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.scoreText = (TextView) bindings[2];
        this.scoreText.setTag(null);
        this.rankText = (TextView) bindings[3];
        this.rankText.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill all three texts even if setScore is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the score id is handled; any other id leaves the binding untouched and returns
        // false.
        if (MatchCodes.score == variableId) {
            setScore((MatchLuqvScore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x2 alone still triggers the full recompute
            // because every later check masks with 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScore(@Nullable MatchLuqvScore Score) {
        this.score = Score;
        // The bit is set under the same lock executeBindings uses to take the flags, so a score
        // set during a pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.score);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then zero: everything below works on the local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchLuqvScore score = this.score;
        long scoreFlags = dirtyFlags & 0x3L;
        String scoreValue;
        String zdwc;
        boolean scoreIsZero;
        boolean zdwcIsZero;
        String titleValue;
        if (scoreFlags != 0) {
            String pici;
            String year;
            // With a null bean all four values are null, and String.format prints null as "null",
            // so the title reads "null年null录取最低: ".
            if (score != null) {
                scoreValue = score.getScore();
                zdwc = score.getZdwc();
                pici = score.getPici();
                year = score.getYear();
            } else {
                scoreValue = null;
                zdwc = null;
                pici = null;
                year = null;
            }
            // TextUtils.equals accepts null, so a missing score does not count as "0".
            scoreIsZero = TextUtils.equals("0", scoreValue);
            zdwcIsZero = TextUtils.equals("0", zdwc);
            titleValue = String.format("%s年%s录取最低: ", year, pici);
            if (scoreFlags != 0) {
                if (scoreIsZero) {
                    // 0x20 marks a score of exactly "0"; 0x10 marks a score that still needs the
                    // emptiness check and formatting below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // zdwc gets the same split: 0x8 for "0", and 0x4 for further checks.
                dirtyFlags |= zdwcIsZero ? 0x8L : 0x4L;
            }
        } else {
            titleValue = null;
            scoreValue = null;
            zdwc = null;
            scoreIsZero = false;
            zdwcIsZero = false;
        }
        boolean scoreIsEmpty;
        boolean zdwcIsEmpty;
        // 0x14 means at least one of score or zdwc was not "0", so its emptiness decides between a
        // dash and formatted text.
        if ((dirtyFlags & 0x14L) != 0) {
            long scoreNonZeroFlags = dirtyFlags & 0x10L;
            if (scoreNonZeroFlags != 0) {
                if (score != null) {
                    scoreValue = score.getScore();
                }
                // When ObjectUtils.isEmpty returns true the score shows "-分"; otherwise the value is formatted,
                // so "532" gives "532分".
                scoreIsEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(scoreValue);
                if (scoreNonZeroFlags != 0) {
                    if (scoreIsEmpty) {
                        // 0x80 sends an empty score to the dash, and 0x40 sends it to formatting.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                scoreIsEmpty = false;
            }
            long zdwcNonZeroFlags = dirtyFlags & 0x4L;
            if (zdwcNonZeroFlags != 0) {
                if (score != null) {
                    zdwc = score.getZdwc();
                }
                zdwcIsEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(zdwc);
                if (zdwcNonZeroFlags != 0) {
                    if (zdwcIsEmpty) {
                        // 0x200 sends an empty zdwc to the dash, and 0x100 sends it to formatting.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                zdwcIsEmpty = false;
            }
        } else {
            zdwcIsEmpty = false;
            scoreIsEmpty = false;
        }
        // Rank is formatted only for a zdwc that is neither "0" nor empty; for example "1200"
        // becomes "1200名".
        String rankFormatted = (dirtyFlags & 0x100L) != 0 ? String.format("%s名", zdwc) : null;
        String scoreFormatted = (dirtyFlags & 0x40L) != 0 ? String.format("%s分", scoreValue) : null;
        // An empty non-"0" score becomes "-分". If the score took the "0" branch, the formatted
        // text is dropped here and the dash is chosen below.
        if ((dirtyFlags & 0x10L) != 0) {
            if (scoreIsEmpty) {
                scoreFormatted = "-分";
            }
        } else {
            scoreFormatted = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (zdwcIsEmpty) {
                rankFormatted = "-名";
            }
        } else {
            rankFormatted = null;
        }
        long textFlags = dirtyFlags & 0x3L;
        String scoreTextValue;
        String rankTextValue;
        if (textFlags != 0) {
            // A "0" value overrides the formatted text, so both "0" and the ObjectUtils.isEmpty-true case end up
            // as a dash.
            scoreTextValue = scoreIsZero ? "-分" : scoreFormatted;
            rankTextValue = zdwcIsZero ? "-名" : rankFormatted;
        } else {
            scoreTextValue = null;
            rankTextValue = null;
        }
        // All three texts are written together whenever the bean changed or a full rebind was
        // requested, so a row never keeps text from a previous bean.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
            TextViewBindingAdapter.setText(this.rankText, rankTextValue);
        }
    }
}
