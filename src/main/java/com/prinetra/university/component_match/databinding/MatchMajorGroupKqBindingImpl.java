/*
 * Drives the major-group detail view from one bean and three Boolean flags, each with its own
 * dirty bit: showBottom 0x1, showLoading 0x2, the bean 0x4 and showTitle 0x8, with 0x10 for a full
 * rebind. Every setter stores its value in the inherited field, ORs in its bit under the lock,
 * notifies its MatchCodes id and requests a rebind. executeBindings then takes and clears the
 * flags and touches only the view groups whose bit, or 0x10, is set, so toggling one flag leaves
 * the bean-derived texts alone. setVariable routes MatchCodes ids to these setters.
 */
package com.prinetra.university.component_match.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.CommonChoiceSubjectLayout;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.common_work.util.CommonUtils;

/**
 * Binds the major-group detail layout to a MatchMajorGroupKqBean plus three Boolean switches:
 * showTitle shows the major list instead of the score list, showLoading the extra row, and
 * showBottom the second-choice subject form.
 */
public class MatchMajorGroupKqBindingImpl extends MatchDialogDetailMajorGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids take slots 13 to 17; slots 0 to 12 are the tagged views that mapBindings
        // finds.
        sViewsWithIds.put(R.id.view_percent, 13);
        sViewsWithIds.put(R.id.tv_gl, 14);
        sViewsWithIds.put(R.id.image_type, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView collegeNameText;
    @NonNull
    private final TextView majorScoreYearText;
    @NonNull
    private final TextView scoreRangeText;
    @NonNull
    private final TextView collegeCodeText;
    @NonNull
    private final TextView schoolTypeText;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final TextView majorGroupText;
    @NonNull
    private final TextView majorNumText;
    @NonNull
    private final CommonChoiceSubjectLayout subjectChoiceLayout;
    @NonNull
    private final FrameLayout extraLayout;
    @NonNull
    private final LinearLayout majorInfoLayout;
    // bits 0x1-0x8 mark changed variables, 0x10 requests a full rebind
    private long dirtyFlags = -1;

    public MatchMajorGroupKqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eighteen slots: 0 to 12 come from binding tags, plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MatchMajorGroupKqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go to the base class in this order; recyclerSecond, whose visibility is set
        // below, is among the base fields and has its tag cleared after this call.
        super(bindingComponent, root, 0, (ImageView) bindings[15],
                (ImageView) bindings[17], (RecyclerView) bindings[16], (RecyclerView) bindings[12],
                (TextView) bindings[14], (PercentRingView) bindings[13]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collegeNameText = (TextView) bindings[1];
        this.collegeNameText.setTag(null);
        this.majorScoreYearText = (TextView) bindings[10];
        this.majorScoreYearText.setTag(null);
        this.scoreRangeText = (TextView) bindings[11];
        this.scoreRangeText.setTag(null);
        this.collegeCodeText = (TextView) bindings[2];
        this.collegeCodeText.setTag(null);
        this.schoolTypeText = (TextView) bindings[3];
        this.schoolTypeText.setTag(null);
        this.locationText = (TextView) bindings[4];
        this.locationText.setTag(null);
        this.majorGroupText = (TextView) bindings[5];
        this.majorGroupText.setTag(null);
        this.majorNumText = (TextView) bindings[6];
        this.majorNumText.setTag(null);
        this.subjectChoiceLayout = (CommonChoiceSubjectLayout) bindings[7];
        this.subjectChoiceLayout.setTag(null);
        this.extraLayout = (FrameLayout) bindings[8];
        this.extraLayout.setTag(null);
        this.majorInfoLayout = (LinearLayout) bindings[9];
        this.majorInfoLayout.setTag(null);
        this.recyclerSecond.setTag(null);
        setRootTag(root);
        // Queues a first pass with 0x10 so every view group is filled even if no setter is called.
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
        // Ids and setters pair up as isSecondChoiceType to setShowBottom, showSchoolType to
        // setShowLoading and showMajorGroup to setShowTitle. A value of the wrong type fails the
        // cast, and an unknown id returns false.
        if (MatchCodes.isSecondChoiceType == variableId) {
            setShowBottom((Boolean) variable);
        } else if (MatchCodes.showSchoolType == variableId) {
            setShowLoading((Boolean) variable);
        } else if (MatchCodes.majorGroupKq == variableId) {
            setMajorGroup((MatchMajorGroupKqBean) variable);
        } else if (MatchCodes.showMajorGroup == variableId) {
            setShowTitle((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the flags; 0x10 is part of every mask checked in
            // executeBindings (0x11, 0x12, 0x14, 0x18).
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMajorGroup(@Nullable MatchMajorGroupKqBean MajorGroupKq) {
        this.mMajorGroup = MajorGroupKq;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MatchCodes.majorGroupKq);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a setter running during the pass
            // marks its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showBottom = this.mShowBottom;
        Boolean showLoading = this.mShowLoading;
        MatchMajorGroupKqBean majorGroup = this.mMajorGroup;
        Boolean showTitle = this.mShowTitle;
        boolean isSecondChoiceType;
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showBottom counts as false.
            isSecondChoiceType = ViewDataBinding.safeUnbox(showBottom);
        } else {
            isSecondChoiceType = false;
        }
        long showLoadingFlags = dirtyFlags & 0x12L;
        int extraLayoutVisibility;
        if (showLoadingFlags != 0) {
            boolean loading = ViewDataBinding.safeUnbox(showLoading);
            if (showLoadingFlags != 0) {
                dirtyFlags |= loading ? 0x1000L : 0x800L;
            }
            // A null or false showLoading hides extraLayout with GONE, so it takes no space.
            if (!loading) {
                extraLayoutVisibility = View.GONE;
            } else {
                extraLayoutVisibility = View.VISIBLE;
            }
        } else {
            // The 0 is only a placeholder, because extraLayout is written solely under the same
            // 0x12 mask that computes the real value.
            extraLayoutVisibility = 0;
        }
        String schoolTypeAndType = null;
        long majorGroupFlags = dirtyFlags & 0x14L;
        String majorGroupLabel;
        String collegeCodeLabel;
        String rankInfo;
        int schoolTypeVisibility;
        String majorScoreYearLabel;
        int collegeCodeVisibility;
        String majorMarkSecond;
        String location;
        String majorMark;
        String majorNum;
        String collegeName;
        if (majorGroupFlags != 0) {
            boolean showSchoolTypeAndType;
            String majorScoreYear;
            String majorGroupCode;
            String lzdwc;
            String wzdwc;
            String wscore;
            String collegeCode;
            String lscore;
            // With a null bean every text is null or a label ending in "null", and the school type
            // is hidden.
            if (majorGroup != null) {
                lzdwc = majorGroup.getLzdwc();
                schoolTypeAndType = majorGroup.getSchoolTypeAndType();
                majorGroupCode = majorGroup.getMajor_group_code();
                wzdwc = majorGroup.getWzdwc();
                wscore = majorGroup.getWscore();
                collegeCode = majorGroup.getCollege_code();
                lscore = majorGroup.getLscore();
                majorMarkSecond = majorGroup.getMajor_mark_second();
                location = majorGroup.getLocation();
                showSchoolTypeAndType = majorGroup.showSchoolTypeAndType();
                majorMark = majorGroup.getMajor_mark();
                majorNum = majorGroup.getMajor_num();
                collegeName = majorGroup.getCollege_name();
                majorScoreYear = majorGroup.getMajor_score_year();
            } else {
                majorScoreYear = null;
                majorMarkSecond = null;
                wscore = null;
                majorGroupCode = null;
                wzdwc = null;
                lscore = null;
                lzdwc = null;
                collegeCode = null;
                location = null;
                majorMark = null;
                majorNum = null;
                collegeName = null;
                showSchoolTypeAndType = false;
            }
            if (majorGroupFlags != 0) {
                dirtyFlags |= showSchoolTypeAndType ? 0x400L : 0x200L;
            }
            // String concatenation turns a null code into "null", as in "专业组null"; a code of "A01"
            // gives "专业组A01".
            majorGroupLabel = "专业组" + majorGroupCode;
            collegeCodeLabel = "院校代码:" + collegeCode;
            // TextUtils.isEmpty counts null as empty, so a missing college code hides
            // collegeCodeText and its "院校代码:null" label is never shown.
            boolean collegeCodeEmpty = TextUtils.isEmpty(collegeCode);
            rankInfo = CommonUtils.formatRankInfo(wscore, lscore, wzdwc, lzdwc);
            // schoolTypeText shows only when the bean's showSchoolTypeAndType returns true.
            schoolTypeVisibility = showSchoolTypeAndType ? View.VISIBLE : View.GONE;
            majorScoreYearLabel = CommonUtils.concatStrings(majorScoreYear, "年专业组最低: ");
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= collegeCodeEmpty ? 0x40L : 0x20L;
            }
            collegeCodeVisibility = collegeCodeEmpty ? View.GONE : View.VISIBLE;
        } else {
            majorScoreYearLabel = null;
            schoolTypeAndType = null;
            majorNum = null;
            rankInfo = null;
            majorGroupLabel = null;
            majorMarkSecond = null;
            location = null;
            collegeCodeLabel = null;
            majorMark = null;
            // These are placeholders; the views they feed are written only under the same 0x14
            // mask.
            schoolTypeVisibility = 0;
            collegeCodeVisibility = 0;
            collegeName = null;
        }
        long showTitleFlags = dirtyFlags & 0x18L;
        int contentListVisibility;
        int majorInfoVisibility;
        if (showTitleFlags != 0) {
            // A null showTitle unboxes to false.
            boolean title = ViewDataBinding.safeUnbox(showTitle);
            if (showTitleFlags != 0) {
                dirtyFlags |= title ? 0x100L : 0x80L;
            }
            // majorInfoLayout and recyclerSecond are always opposite: true shows the first,
            // false or null shows the second.
            majorInfoVisibility = title ? View.VISIBLE : View.GONE;
            boolean noTitle = !title;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= noTitle ? 0x4000L : 0x2000L;
            }
            contentListVisibility = noTitle ? View.VISIBLE : View.GONE;
        } else {
            majorInfoVisibility = 0;
            contentListVisibility = 0;
        }
        // Bean-derived texts and the subject layout's two ranges are pushed together, so a new
        // bean never leaves fields from the previous one.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.collegeNameText, collegeName);
            TextViewBindingAdapter.setText(this.majorScoreYearText, majorScoreYearLabel);
            TextViewBindingAdapter.setText(this.scoreRangeText, rankInfo);
            TextViewBindingAdapter.setText(this.collegeCodeText, collegeCodeLabel);
            this.collegeCodeText.setVisibility(collegeCodeVisibility);
            TextViewBindingAdapter.setText(this.schoolTypeText, schoolTypeAndType);
            this.schoolTypeText.setVisibility(schoolTypeVisibility);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.majorGroupText, majorGroupLabel);
            TextViewBindingAdapter.setText(this.majorNumText, majorNum);
            subjectChoiceLayout.setSubject_range(majorMark);
            subjectChoiceLayout.setSubject_range_second(majorMarkSecond);
        }
        // The second-choice switch is applied on its own mask, so toggling showBottom rewrites no
        // text.
        if ((dirtyFlags & 0x11L) != 0) {
            subjectChoiceLayout.setIsSecondChoiceType(isSecondChoiceType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.extraLayout.setVisibility(extraLayoutVisibility);
        }
        // Both are written together under 0x18, so the pair never ends up both visible or both
        // hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            this.majorInfoLayout.setVisibility(majorInfoVisibility);
            this.recyclerSecond.setVisibility(contentListVisibility);
        }
    }

    /**
     * Marks 0x8, so the next pass recomputes only the two visibilities under mask 0x18.
     */
    @Override
    public void setShowTitle(@Nullable java.lang.Boolean ShowMajorGroup) {
        this.mShowTitle = ShowMajorGroup;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(MatchCodes.showMajorGroup);
        super.requestRebind();
    }

    /**
     * Marks 0x2, so the next pass changes only extraLayout's visibility.
     */
    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowSchoolType) {
        this.mShowLoading = ShowSchoolType;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.showSchoolType);
        super.requestRebind();
    }

    /**
     * Marks 0x1, so the next pass only forwards the unboxed value to
     * subjectChoiceLayout.setIsSecondChoiceType.
     */
    @Override
    public void setShowBottom(@Nullable java.lang.Boolean IsSecondChoiceType) {
        this.mShowBottom = IsSecondChoiceType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.isSecondChoiceType);
        super.requestRebind();
    }
}
