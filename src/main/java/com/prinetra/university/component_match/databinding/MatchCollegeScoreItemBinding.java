/*
 * Turns one MatchCollegeScore into three strings for a row: a heading formatted from year and
 * pici3, a score text from lscore, and a rank text from zdwc. setCollegeScore sets bit 0x1 and
 * invalidateAll sets 0x2. When either bit is present, executeBindings clears them under the lock
 * and recomputes all three texts. It records its choices as extra bits in its local copy:
 * 0x10/0x20 for lscore not "0"/"0", 0x4/0x8 for zdwc not "0"/"0", then 0x40/0x80 and 0x100/0x200
 * for ObjectUtils.isEmpty false/true. These bits pick each view's string and never reach
 * mDirtyFlags.
 */
package com.prinetra.university.component_match.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.bean.MatchCollegeScore;

/**
 * Binds one college score row: a year and batch heading, then a score text and a rank text. A
 * value of "0", or one for which ObjectUtils.isEmpty is true, is shown as a dash.
 */
public class MatchCollegeScoreItemBinding extends MatchCollegeScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MatchCollegeScoreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four bound views: the root row at 0 and three text views at 1 to 3. The
        // superclass constructor receives none of them, so they are held in the private fields
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchCollegeScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This narrows the all-ones start value to 0x2, so the first pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x2 alone passes every 0x3
                // check in executeBindings.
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
        // Any id other than collegeScore returns false, which tells the caller the variable is not
        // part of this layout.
        if (BR.collegeScore == variableId) {
            setCollegeScore((com.prinetra.university.component_match.bean.MatchCollegeScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollegeScore(@Nullable com.prinetra.university.component_match.bean.MatchCollegeScore CollegeScore) {
        this.collegeScore = CollegeScore;
        synchronized(this) {
            // OR-ing keeps an invalidation bit that has not yet been applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collegeScore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are tracked (the local field count is 0), so every change
            // report is ignored.
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so a setter that runs during the
            // pass triggers a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        MatchCollegeScore collegeScore = this.collegeScore;
        java.lang.String collegeScoreLscore = null;
        java.lang.String collegeScoreZdwc = null;
        java.lang.String yearPiciText = null;
        boolean lscoreIsZero = false;
        boolean zdwcIsZero = false;
        boolean lscoreIsEmpty = false;
        boolean zdwcIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String collegeScorePici3 = null;
                java.lang.String collegeScoreYear = null;

                // With a null score every raw value stays null. Neither equals "0", so both go on
                // to the empty checks, where ObjectUtils.isEmpty is true for null, and the score
                // and rank end up as the dash texts.
                if (collegeScore != null) {
                    // read collegeScore.pici3
                    collegeScorePici3 = collegeScore.getPici3();
                    // read collegeScore.lscore
                    collegeScoreLscore = collegeScore.getLscore();
                    // read collegeScore.year
                    collegeScoreYear = collegeScore.getYear();
                    // read collegeScore.zdwc
                    collegeScoreZdwc = collegeScore.getZdwc();
                }

                // read TextUtils.equals("0", collegeScore.lscore)
                lscoreIsZero = TextUtils.equals("0", collegeScoreLscore);
                // read String.format("%s年%s录取最低: ", collegeScore.year, collegeScore.pici3)
                yearPiciText = java.lang.String.format("%s年%s录取最低: ", collegeScoreYear, collegeScorePici3);
                // read TextUtils.equals("0", collegeScore.zdwc)
                zdwcIsZero = TextUtils.equals("0", collegeScoreZdwc);

                // Derived bits: 0x20 when lscore is "0", otherwise 0x10. Only the 0x10 path goes
                // on to the ObjectUtils.isEmpty check.
                if ((dirtyFlags & 0x3L) != 0) {
                        if (lscoreIsZero) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                        // zdwc is split the same way: 0x8 when it is "0", otherwise 0x4. Only 0x4
                        // leads to zdwc's empty check.
                        if (zdwcIsZero) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
        }

        // 0x14 means at least one of lscore and zdwc was not "0", so at least one empty check is
        // needed.
        if ((dirtyFlags & 0x14L) != 0) {
                if ((dirtyFlags & 0x10L) != 0) {
                        if (collegeScore != null) {
                            // read collegeScore.lscore
                            collegeScoreLscore = collegeScore.getLscore();
                        }

                        // read the empty check of collegeScore.lscore
                        lscoreIsEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(collegeScoreLscore);
                        // 0x80 when ObjectUtils.isEmpty is true for lscore, otherwise 0x40. Only 0x40 lets the
                        // "%s分" text be built.
                        if ((dirtyFlags & 0x10L) != 0) {
                                if (lscoreIsEmpty) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                }
                if ((dirtyFlags & 0x4L) != 0) {
                        if (collegeScore != null) {
                            // read collegeScore.zdwc
                            collegeScoreZdwc = collegeScore.getZdwc();
                        }

                        // read the empty check of collegeScore.zdwc
                        zdwcIsEmpty = com.blankj.utilcode.util.ObjectUtils.isEmpty(collegeScoreZdwc);
                        // 0x200 when zdwc is empty, otherwise 0x100. Only 0x100 lets the "%s名"
                        // text be built.
                        if ((dirtyFlags & 0x4L) != 0) {
                                if (zdwcIsEmpty) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }
                }
        }

        // Both texts are built before the dash overrides below. Example: lscore "532" sets 0x10
        // and then 0x40, so lscoreText becomes "532分".
        java.lang.String zdwcText = ((dirtyFlags & 0x100L) != 0) ? java.lang.String.format("%s名", collegeScoreZdwc) : null;
        java.lang.String lscoreText = ((dirtyFlags & 0x40L) != 0) ? java.lang.String.format("%s分", collegeScoreLscore) : null;

        // On the 0x80 path, lscoreText is still null from above and is replaced by the dash text.
        // If 0x10 was never set, lscore was "0" and the text is cleared here, to be filled in by
        // the final pick.
        if ((dirtyFlags & 0x10L) != 0) {
                if (lscoreIsEmpty) {
                        lscoreText = "-分";
                }
        }
        else {
                lscoreText = null;
        }
        // The same rule applies to the rank: an empty zdwc gets the dash text, and a zdwc of "0"
        // is cleared here.
        if ((dirtyFlags & 0x4L) != 0) {
                if (zdwcIsEmpty) {
                        zdwcText = "-名";
                }
        }
        else {
                zdwcText = null;
        }

        java.lang.String lscoreDisplay = null;
        java.lang.String zdwcDisplay = null;
        // In the final pick, the "0" case overrides whatever the empty check produced. Example:
        // lscore "0" sets 0x20 and skips the empty check. lscoreText stays null, and lscoreDisplay
        // becomes "-分".
        if ((dirtyFlags & 0x3L) != 0) {
                // a score or rank of "0" is shown as a dash
                lscoreDisplay = lscoreIsZero ? "-分" : lscoreText;
                zdwcDisplay = zdwcIsZero ? "-名" : zdwcText;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together whenever the score changed or everything was
            // invalidated. The heading goes to mboundView1, the score to mboundView2 and the rank
            // to mboundView3.
            TextViewBindingAdapter.setText(this.mboundView1, yearPiciText);
            TextViewBindingAdapter.setText(this.mboundView2, lscoreDisplay);
            TextViewBindingAdapter.setText(this.mboundView3, zdwcDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
