/*
 * Maps the inflated dialog tree into fields once, then turns the bean and three Boolean flags into
 * text and visibility on those views. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, notifies observers and requests a rebind. executeBindings later copies
 * and clears the bits, then updates only the view groups whose mask matches. Bit 0x10 means a full
 * refresh and is included in every mask (0x11, 0x12, 0x14, 0x18), so after invalidateAll every
 * block runs.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;

public class MatchDialogDetailSpecialBindingImpl extends MatchDialogDetailSpecialBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views that are reached only by id take slots 17 to 22, after slots 0 to 16, which hold
        // the views with binding expressions. mapBindings uses this map to place them in the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_percent, 17);
        sViewsWithIds.put(R.id.tv_gl, 18);
        sViewsWithIds.put(R.id.image_icon_gl_type, 19);
        sViewsWithIds.put(R.id.recyclerView_info, 20);
        sViewsWithIds.put(R.id.recyclerView_luqv_score, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Views that receive values in executeBindings but are not exposed as fields on the base
     * class.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView tvMajorCode;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlCollegeInfo;
    @androidx.annotation.NonNull
    private final com.prinetra.university.common_work.view.CommonChoiceSubjectLayout2 subjectLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvMajorName;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvCollegeName;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvCollegeCode;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvSchoolTypeAndType;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvLocation;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llLqArea;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlSubjectRange;

    /**
     * 23 is the size of the bindings array: the highest index used, 22, plus one.
     */
    public MatchDialogDetailSpecialBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes id-only and shared views to the base constructor by array index and keeps the rest in
     * private fields. The local field count is 0 because no observable fields are tracked, which
     * matches onFieldChange returning false.
     */
    private MatchDialogDetailSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.prinetra.university.common_work.view.PercentRingView) bindings[17]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view that carries a binding expression has its binding tag cleared. The six views
        // found only by id (indices 17 to 22) are not touched here.
        this.rootLayout.setTag(null);
        this.tvMajorCode = (android.widget.TextView) bindings[1];
        this.tvMajorCode.setTag(null);
        this.rlCollegeInfo = (android.widget.RelativeLayout) bindings[13];
        this.rlCollegeInfo.setTag(null);
        this.subjectLayout = (com.prinetra.university.common_work.view.CommonChoiceSubjectLayout2) bindings[2];
        this.subjectLayout.setTag(null);
        this.tvMajorName = (android.widget.TextView) bindings[3];
        this.tvMajorName.setTag(null);
        this.tvCollegeName = (android.widget.TextView) bindings[4];
        this.tvCollegeName.setTag(null);
        this.tvCollegeCode = (android.widget.TextView) bindings[5];
        this.tvCollegeCode.setTag(null);
        this.tvSchoolTypeAndType = (android.widget.TextView) bindings[6];
        this.tvSchoolTypeAndType.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[7];
        this.tvLocation.setTag(null);
        this.llLqArea = (android.widget.LinearLayout) bindings[8];
        this.llLqArea.setTag(null);
        this.rlSubjectRange = (android.widget.RelativeLayout) bindings[9];
        this.rlSubjectRange.setTag(null);
        this.tvLkLqrs.setTag(null);
        this.tvLscore.setTag(null);
        this.tvLiKeMin.setTag(null);
        this.tvWscore.setTag(null);
        this.tvWkLqrs.setTag(null);
        this.tvWenKeMin.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10 and requests a rebind, so the first
        // executeBindings pass fills every view even if no setter is ever called.
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches a BR variable id to its typed setter. An id this layout does not use returns
        // false and changes nothing, while a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.secondChoiceType == variableId) {
            setSecondChoiceType((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((MatchSpecialKqBean) variable);
        }
        else if (BR.showLqArea == variableId) {
            setShowLqArea((Boolean) variable);
        }
        else if (BR.showSchoolType == variableId) {
            setShowSchoolType((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSchoolType(@androidx.annotation.Nullable Boolean ShowSchoolType) {
        // Bit 0x8 selects only the block that sets the shared visibility of rlCollegeInfo and
        // rlSubjectRange.
        this.mShowSchoolType = ShowSchoolType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told about the property first, and then the view update is
        // scheduled.
        notifyPropertyChanged(BR.showSchoolType);
        super.requestRebind();
    }
    @Override
    public void setShowLqArea(@androidx.annotation.Nullable Boolean ShowLqArea) {
        // Bit 0x4 selects only the block that sets llLqArea's visibility.
        this.mShowLqArea = ShowLqArea;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLqArea);
        super.requestRebind();
    }
    @Override
    public void setSecondChoiceType(@androidx.annotation.Nullable Boolean SecondChoiceType) {
        // Bit 0x1 selects only the block that passes the second-choice flag to subjectLayout.
        this.mSecondChoiceType = SecondChoiceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondChoiceType);
        super.requestRebind();
    }
    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.component_match.bean.MatchSpecialKqBean Bean) {
        // Bit 0x2 selects every text view plus the visibility of tvSchoolTypeAndType. A new bean
        // therefore rewrites all of them, even fields whose values are unchanged.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops any pending setter bits. Nothing is lost, because
        // 0x10 is part of every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setter that runs during the view updates
        // below sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the bindable fields into locals once. All derived values start as null, 0 or
        // false, and these defaults are what the views receive when the bean is null.
        java.lang.Boolean secondChoiceType = mSecondChoiceType;
        java.lang.String majorCodeStr = null;
        java.lang.String wkLqrs_showStr = null;
        java.lang.String lkLqrs_showStr = null;
        java.lang.String lscore_showStr = null;
        boolean showSchoolTypeAndType = false;
        com.prinetra.university.component_match.bean.MatchSpecialKqBean bean = mBean;
        java.lang.Boolean showLqArea = mShowLqArea;
        java.lang.String college_name = null;
        java.lang.String college_code_show = null;
        java.lang.String wscore_showStr = null;
        java.lang.String lk_lqrs = null;
        java.lang.String wscore = null;
        int majorScoreYear = 0;
        java.lang.Boolean showSchoolType = mShowSchoolType;
        java.lang.String lzdwc = null;
        java.lang.String wzdwc = null;
        java.lang.String major_code = null;
        java.lang.String major_name = null;
        boolean showLqAreaGetValue = false;
        java.lang.String location = null;
        java.lang.String college_codeStr = null;
        java.lang.String schoolTypeAndType = null;
        java.lang.String lscore = null;
        java.lang.String major_mark = null;
        java.lang.String major_mark_second = null;
        boolean showSchoolTypeGetValue = false;
        java.lang.String wkLqrs = null;

        boolean androidXDatabindingViewDataBindingSafeUnboxSecondChoiceType = false;
        java.lang.String majorYearStr = null;

        // Mask 0x11 means the secondChoiceType bit or a full refresh. A null flag leaves the local
        // as false.
        if ((dirtyFlags & 0x11L) != 0) {



                if (secondChoiceType != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(secondChoiceType)
                    androidXDatabindingViewDataBindingSafeUnboxSecondChoiceType = androidx.databinding.ViewDataBinding.safeUnbox(secondChoiceType);
                }
        }
        // Mask 0x12 means the bean bit or a full refresh. With a null bean every string stays null
        // and majorScoreYear stays 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (bean != null) {
                    // read bean.major_name
                    major_name = bean.getMajor_name();
                    // read bean.lzdwc
                    lzdwc = bean.getLzdwc();
                    // read bean.major_mark
                    major_mark = bean.getMajor_mark();
                    // read bean.college_code_show
                    college_code_show = bean.getCollege_code_show();
                    // read bean.major_code
                    major_code = bean.getMajor_code();
                    // read bean.wk_lqrs
                    wkLqrs = bean.getWk_lqrs();
                    // read bean.SchoolTypeAndType
                    schoolTypeAndType = bean.getSchoolTypeAndType();
                    // read bean.college_name
                    college_name = bean.getCollege_name();
                    // read bean.major_score_year
                    majorScoreYear = bean.getMajor_score_year();
                    // read bean.lk_lqrs
                    lk_lqrs = bean.getLk_lqrs();
                    // read bean.wzdwc
                    wzdwc = bean.getWzdwc();
                    // read bean.lscore
                    lscore = bean.getLscore();
                    // read bean.showSchoolTypeAndType()
                    showSchoolTypeAndType = bean.showSchoolTypeAndType();
                    // read bean.location
                    location = bean.getLocation();
                    // read bean.wscore
                    wscore = bean.getWscore();
                    // read bean.major_mark_second
                    major_mark_second = bean.getMajor_mark_second();
                }
            // The labels below are built even when the bean is null. String concatenation turns a
            // null code into the text null after the fixed prefix, and a year of 0 reaches
            // formatYear as the string "0". For example, a major_code of 0501 produces the
            // major-code prefix followed by 0501.
            if((dirtyFlags & 0x12L) != 0) {
                if(showSchoolTypeAndType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ("院校代码: "+bean.college_code_show)
                college_codeStr = ("院校代码: "+college_code_show);
                // read ("专业代码"+bean.major_code)
                majorCodeStr = ("专业代码"+major_code);
                // read CommonUtils.formatLqrs(bean.lk_lqrs)
                lkLqrs_showStr = com.prinetra.university.common_work.util.CommonUtils.formatLqrs(lk_lqrs);
                // read CommonUtils.formatYear(bean.major_score_year)
                majorYearStr = com.prinetra.university.common_work.util.CommonUtils.formatYear(String.valueOf(majorScoreYear));
                // read CommonUtils.formatLqrs(bean.wk_lqrs)
                wkLqrs_showStr = com.prinetra.university.common_work.util.CommonUtils.formatLqrs(wkLqrs);
                // read CommonUtils.formatScoreAndRank(bean.lscore,bean.lzdwc)
                lscore_showStr = com.prinetra.university.common_work.util.CommonUtils.formatScoreAndRank(lscore, lzdwc);
                // read CommonUtils.formatScoreAndRank(bean.wscore,bean.wzdwc)
                wscore_showStr = com.prinetra.university.common_work.util.CommonUtils.formatScoreAndRank(wscore, wzdwc);
        }
        // Mask 0x14 means the showLqArea bit or a full refresh. safeUnbox maps null to false, so
        // an unset flag hides llLqArea.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(showLqArea)
                showLqAreaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showLqArea);
            if((dirtyFlags & 0x14L) != 0) {
                if(showLqAreaGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x18 means the showSchoolType bit or a full refresh. A null flag becomes false,
        // which hides both college-info rows.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(showSchoolType)
                showSchoolTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showSchoolType);
            if((dirtyFlags & 0x18L) != 0) {
                if(showSchoolTypeGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // These visibility locals default to 0, which is View.VISIBLE, but each one is applied
        // only inside a block guarded by the same mask that computed it.
        int tvSchoolTypeAndTypeVisibility = 0;
        if ((dirtyFlags & 0x12L) != 0) {

                // read showSchoolTypeAndType ? View.VISIBLE : View.GONE
                tvSchoolTypeAndTypeVisibility = (showSchoolTypeAndType) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int llLqAreaVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {

                // read showLqArea ? View.VISIBLE : View.GONE
                llLqAreaVisibility = (showLqAreaGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int rlCollegeInfoAndRlSubjectRangeVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {

                // read showSchoolType ? View.VISIBLE : View.GONE
                rlCollegeInfoAndRlSubjectRangeVisibility = (showSchoolTypeGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // All bean-derived texts are written together. subjectLayout receives both subject-range
        // strings even when they are null.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorCode, majorCodeStr);
            this.subjectLayout.setSubject_range(major_mark);
            this.subjectLayout.setSubject_range_second(major_mark_second);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorName, major_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollegeName, college_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollegeCode, college_codeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolTypeAndType, schoolTypeAndType);
            this.tvSchoolTypeAndType.setVisibility(tvSchoolTypeAndTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLkLqrs, lkLqrs_showStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLscore, lscore_showStr);
            // The two year labels share majorYearStr and differ only in the fixed suffix appended
            // to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiKeMin, majorYearStr+"年理科最低:");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWscore, wscore_showStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWkLqrs, wkLqrs_showStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWenKeMin, majorYearStr+"年文科最低:");
        }
        // One computed value drives both layouts, so they always show or hide together.
        if ((dirtyFlags & 0x18L) != 0) {

            this.rlCollegeInfo.setVisibility(rlCollegeInfoAndRlSubjectRangeVisibility);
            this.rlSubjectRange.setVisibility(rlCollegeInfoAndRlSubjectRangeVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes false when the flag is null, because the unboxed local keeps its false
            // default.
            this.subjectLayout.setIsSecondChoiceType(androidXDatabindingViewDataBindingSafeUnboxSecondChoiceType);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Uses GONE rather than INVISIBLE, so the hidden area takes no space.
            this.llLqArea.setVisibility(llLqAreaVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondChoiceType
        flag 1 (0x2L): bean
        flag 2 (0x4L): showLqArea
        flag 3 (0x8L): showSchoolType
        flag 4 (0x10L): null
        flag 5 (0x20L): showSchoolTypeAndType ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showSchoolTypeAndType ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showSchoolType ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showSchoolType ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showLqArea ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showLqArea ? View.VISIBLE : View.GONE
    flag mapping end*/
}
