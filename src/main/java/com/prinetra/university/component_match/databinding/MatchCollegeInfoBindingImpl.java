/*
 * Binds one college card. A ZnppBean supplies the name, code, location, major-group, major-count,
 * subject-range and gl texts, plus a composed previous-year score line. A nullable expanded
 * Boolean decides whether that score line is shown. Each setter stores its value, raises a dirty
 * bit under the object lock and requests a rebind. executeBindings later takes and clears the bits
 * and rewrites only the views whose inputs changed. Bit 0x1 tracks the bean, 0x2 tracks expanded,
 * and 0x4 is a full invalidation that refreshes both groups.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.ZnppBean;

public class MatchCollegeInfoBindingImpl extends MatchCollegeInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 10 to 18 of the 19-slot
     * bindings array; slots 0 to 9 hold the root and the expression-driven text views, which are
     * located by their binding tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_college_info, 10);
        sViewsWithIds.put(R.id.image_logo, 11);
        sViewsWithIds.put(R.id.image_close, 12);
        sViewsWithIds.put(R.id.image_type, 13);
        sViewsWithIds.put(R.id.ll_first, 14);
        sViewsWithIds.put(R.id.ll_second, 15);
        sViewsWithIds.put(R.id.frame_layout_probability, 16);
        sViewsWithIds.put(R.id.image_probability, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView collegeNameView;
    @androidx.annotation.NonNull
    private final TextView collegeCodeView;
    @androidx.annotation.NonNull
    private final TextView locationView;
    @androidx.annotation.NonNull
    private final TextView scoreView;
    @androidx.annotation.NonNull
    private final TextView majorGroupView;
    @androidx.annotation.NonNull
    private final TextView majorNumView;
    @androidx.annotation.NonNull
    private final TextView subjectRangeView;
    @androidx.annotation.NonNull
    private final TextView subjectRangeSecondView;

    /**
     * Collects the layout's views into a 19-element array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public MatchCollegeInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MatchCollegeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the id-mapped slots 10 to 18 and then slot 9 as glText, in the
        // order its constructor expects; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collegeNameView = (android.widget.TextView) bindings[1];
        this.collegeNameView.setTag(null);
        this.collegeCodeView = (android.widget.TextView) bindings[2];
        this.collegeCodeView.setTag(null);
        this.locationView = (android.widget.TextView) bindings[3];
        this.locationView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[4];
        this.scoreView.setTag(null);
        this.majorGroupView = (android.widget.TextView) bindings[5];
        this.majorGroupView.setTag(null);
        this.majorNumView = (android.widget.TextView) bindings[6];
        this.majorNumView.setTag(null);
        this.subjectRangeView = (android.widget.TextView) bindings[7];
        this.subjectRangeView.setTag(null);
        this.subjectRangeSecondView = (android.widget.TextView) bindings[8];
        this.subjectRangeSecondView.setTag(null);
        this.glText.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Queues the first full bind, so every view is filled from whatever variables are set
        // before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x4, which matches both the bean mask 0x5 and the expanded mask
        // 0x6 in executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value that exists before the
        // constructor's invalidateAll replaces it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only the two MatchCodes ids are accepted; any other id returns false with no change, and
        // a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (MatchCodes.MATCH_CODE_BEAN == variableId) {
            setBean((ZnppBean) variable);
        }
        else if (MatchCodes.MATCH_CODE_EXPANDED == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable ZnppBean Bean) {
        // The bean is stored before its bit is raised, so the pass that clears bit 0x1 reads this
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_BEAN);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@androidx.annotation.Nullable Boolean Expanded) {
        // Raises bit 0x2; a null value is unboxed as false at bind time, which hides the score
        // line.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_EXPANDED);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: setters that run during this pass raise fresh bits
        // and schedule another pass, so their changes are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZnppBean bean = mBean;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String beanLastYear = null;
        java.lang.String collegeCodeText = null;
        java.lang.String scoreText;
        java.lang.String majorGroupText;
        java.lang.String beanCollegeName;
        java.lang.String beanLocation;
        java.lang.String beanSubjectRange;
        java.lang.String beanMajorNum;
        java.lang.String beanGl;
        java.lang.String beanSubjectRangeSecond;

        // Bean texts are rebuilt when the bean changed (0x1) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String beanWscore;
                java.lang.String beanCollegeCodeShow;
                java.lang.String beanMajorGroupCode;
                java.lang.String beanLscore;

                if (bean != null) {
                    beanGl = bean.getGl();
                    beanLastYear = bean.getLast_year();
                    beanLocation = bean.getLocation();
                    beanWscore = bean.getWscore();
                    beanCollegeCodeShow = bean.getCollege_code_show();
                    beanMajorGroupCode = bean.getMajor_group_code();
                    beanLscore = bean.getLscore();
                    beanSubjectRangeSecond = bean.getSubject_range_second();
                    beanSubjectRange = bean.getSubject_range();
                    beanMajorNum = bean.getMajor_num();
                    beanCollegeName = bean.getCollege_name();
                } else {
                    beanGl = null;
                    beanCollegeName = null;
                    beanLocation = null;
                    beanWscore = null;
                    beanCollegeCodeShow = null;
                    beanMajorGroupCode = null;
                    beanLscore = null;
                    beanSubjectRangeSecond = null;
                    beanSubjectRange = null;
                    beanMajorNum = null;
                }

                // The score line is built in steps: for last_year L, wscore 580 and lscore 600 it
                // ends as L年最低分：文580 | 理600, and any null part is inserted as null.
                java.lang.String lastYearText = beanLastYear + "年最低分：文";
                collegeCodeText = "院校代码:" + beanCollegeCodeShow;
                majorGroupText = "专业组" + beanMajorGroupCode;
                java.lang.String wscoreText = lastYearText + beanWscore;
                java.lang.String separatorText = wscoreText + " | 理";
                scoreText = separatorText + beanLscore;
        } else {
                beanSubjectRangeSecond = null;
                scoreText = null;
                beanSubjectRange = null;
                beanGl = null;
                beanMajorNum = null;
                beanCollegeName = null;
                beanLocation = null;
                majorGroupText = null;
        }

        // the score line is only visible while expanded
        int scoreVisibility;
        long expandedDirtyFlags = dirtyFlags & 0x6L;
        if (expandedDirtyFlags != 0) {
                // safeUnbox turns a null Boolean into false, so an unset expanded gives GONE.
                boolean expandedValue = safeUnbox(expanded);
                if (expandedDirtyFlags != 0) {
                    dirtyFlags |= expandedValue ? 0x10L : 0x8L;
                }
                scoreVisibility = !expandedValue ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
                // Placeholder only: setVisibility below runs under the same 0x6 test, so this
                // value is never applied.
                scoreVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(collegeNameView, beanCollegeName);
                TextViewBindingAdapter.setText(collegeCodeView, collegeCodeText);
                TextViewBindingAdapter.setText(locationView, beanLocation);
                TextViewBindingAdapter.setText(scoreView, scoreText);
                TextViewBindingAdapter.setText(majorGroupView, majorGroupText);
                TextViewBindingAdapter.setText(majorNumView, beanMajorNum);
                TextViewBindingAdapter.setText(subjectRangeView, beanSubjectRange);
                TextViewBindingAdapter.setText(subjectRangeSecondView, beanSubjectRangeSecond);
                TextViewBindingAdapter.setText(glText, beanGl);
        }
        // Text and visibility of scoreView are set under different masks, so a bean change alone
        // leaves the score line's visibility as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                scoreView.setVisibility(scoreVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
    flag mapping end*/
}
