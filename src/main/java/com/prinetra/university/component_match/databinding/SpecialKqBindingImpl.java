/*
 * Binds one list item showing a major and its college: codes, names, subject ranges, plan count
 * and year, school type, location, a score-and-rank line, and the visibility of several sections.
 * Six variables arrive through setVariable or the typed setters, and each setter stores a field,
 * sets one dirty bit and requests a rebind. executeBindings then snapshots the bits, derives texts
 * and visibilities only for the groups whose bits are set, and writes them to the views. Clicks
 * pass through a reused DebouncedClickListener that wraps the supplied ClickCallback.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SpecialKqBindingImpl extends SpecialKqBinding  {

    /**
     * There are no included layouts, so mapBindings finds views only through their tags and the id
     * map below.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id go to slots 18 to 21 of the 22-slot array; tagged views fill slots 0 to
     * 17.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_percent, 18);
        sViewsWithIds.put(R.id.tv_gl, 19);
        sViewsWithIds.put(R.id.image_icon_gl_type, 20);
        sViewsWithIds.put(R.id.image_more, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrame;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout glLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView lowestScoreText;
    @androidx.annotation.NonNull
    private final android.widget.TextView scoreText2;
    @androidx.annotation.NonNull
    private final android.widget.TextView collegeCodeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView schoolTypeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView locationText;
    @androidx.annotation.NonNull
    private final android.widget.TextView majorCodeText;
    @androidx.annotation.NonNull
    private final com.prinetra.university.common_work.view.CommonChoiceSubjectLayout2 subjectLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView majorNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView enrollmentText;
    @androidx.annotation.NonNull
    private final android.widget.TextView planCountText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout secondTypeLayout;
    // variables
    private DebouncedClickListener debouncedListener;

    /**
     * Only local bits count, since this layout includes no other bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes each known id to its typed setter and returns false, changing nothing, for any other
     * id. The cast happens before the setter runs, so a value of the wrong type throws
     * ClassCastException at that point.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (MatchCodes.SHOW_LUQU == variableId) {
            setShowLuqu((Boolean) variable);
        }
        else if (MatchCodes.SHOW_RING == variableId) {
            setShowRing((Boolean) variable);
        }
        else if (MatchCodes.CLICK_LISTENER == variableId) {
            setClickListener((ClickCallback) variable);
        }
        else if (MatchCodes.SHOW_TAG == variableId) {
            setShowTag((Boolean) variable);
        }
        else if (MatchCodes.ITEM == variableId) {
            setItem((MatchSpecialKqBean) variable);
        }
        else if (MatchCodes.SHOW_BADGE == variableId) {
            setShowBadge((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass recompute every text and visibility derived from the item.
     */
    @Override
    public void setItem(@androidx.annotation.Nullable MatchSpecialKqBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MatchCodes.ITEM);
        super.requestRebind();
    }
    /**
     * The value goes into the showLuqu field with bit 0x20, which executeBindings uses to choose
     * between glLayout and luquList; the property id notified is SHOW_BADGE.
     */
    @Override
    public void setShowBadge(@androidx.annotation.Nullable Boolean ShowBadge) {
        this.showLuqu = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(MatchCodes.SHOW_BADGE);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls only the visibility of universityLayout.
     */
    @Override
    public void setShowTag(@androidx.annotation.Nullable Boolean ShowTag) {
        this.showTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(MatchCodes.SHOW_TAG);
        super.requestRebind();
    }
    /**
     * The value goes into the showRing field with bit 0x1, which executeBindings reads to set the
     * second-choice mode of subjectLayout.
     */
    @Override
    public void setShowLuqu(@androidx.annotation.Nullable Boolean ShowLuqu) {
        this.showRing = ShowLuqu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.SHOW_LUQU);
        super.requestRebind();
    }
    /**
     * The value goes into the showBadge field with bit 0x2, which executeBindings reads to show or
     * hide secondTypeLayout.
     */
    @Override
    public void setShowRing(@androidx.annotation.Nullable Boolean ShowRing) {
        this.showBadge = ShowRing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.SHOW_RING);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass wrap this callback again and reattach the handler to
     * unusualMark, scoreLayout and universityLayout.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickCallback ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MatchCodes.CLICK_LISTENER);
        super.requestRebind();
    }
    /**
     * 0x40 is part of every mask executeBindings tests (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so
     * the next pass recomputes and writes every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public SpecialKqBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable value is watched. Views the superclass
     * exposes are passed up, and the rest are kept here. mDirtyFlags starts as all ones, and the
     * closing invalidateAll narrows it to 0x40, which still triggers a full first pass.
     */
    private SpecialKqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.prinetra.university.common_work.view.PercentRingView) bindings[18]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; these first
        // views are held by the superclass.
        this.unusualMark.setTag(null);
        this.scoreLayout.setTag(null);
        this.universityLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.glLayout = (android.widget.LinearLayout) bindings[10];
        this.glLayout.setTag(null);
        this.lowestScoreText = (android.widget.TextView) bindings[11];
        this.lowestScoreText.setTag(null);
        this.scoreText2 = (android.widget.TextView) bindings[12];
        this.scoreText2.setTag(null);
        this.collegeCodeText = (android.widget.TextView) bindings[15];
        this.collegeCodeText.setTag(null);
        this.schoolTypeText = (android.widget.TextView) bindings[16];
        this.schoolTypeText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[17];
        this.locationText.setTag(null);
        this.majorCodeText = (android.widget.TextView) bindings[2];
        this.majorCodeText.setTag(null);
        this.subjectLayout = (com.prinetra.university.common_work.view.CommonChoiceSubjectLayout2) bindings[3];
        this.subjectLayout.setTag(null);
        this.majorNameText = (android.widget.TextView) bindings[4];
        this.majorNameText.setTag(null);
        this.enrollmentText = (android.widget.TextView) bindings[6];
        this.enrollmentText.setTag(null);
        this.planCountText = (android.widget.TextView) bindings[7];
        this.planCountText.setTag(null);
        this.secondTypeLayout = (android.widget.LinearLayout) bindings[8];
        this.secondTypeLayout.setTag(null);
        this.luquList.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is observed, so no field change ever marks a bit; rebinds come only from the setters
     * and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a setter running during this pass leaves its
     * bit for the next one; each variable is then read once into a local.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showRing = this.showRing;
        Boolean showBadge = this.showBadge;
        ClickCallback clickListener = this.clickListener;
        Boolean showTag = this.showTag;
        MatchSpecialKqBean item = this.item;
        Boolean showLuqu = this.showLuqu;
        boolean isSecondChoiceType;
        // Example: with bit 0x40 set and showRing null, safeUnbox gives false, so subjectLayout is
        // set to non-second-choice mode; without 0x1 or 0x40 this value is not written.
        if ((dirtyFlags & 0x41L) != 0) {
            isSecondChoiceType = ViewDataBinding.safeUnbox(showRing);
        }
        else {
            isSecondChoiceType = false;
        }
        // 8 is View.GONE; the 0 values below are View.VISIBLE.
        int gone = 8;
        long showBadgeFlags = dirtyFlags & 0x42L;
        int secondTypeVisibility;
        // showBadge true hides secondTypeLayout (8); false or null shows it (0).
        if (showBadgeFlags != 0) {
            boolean showBadgeValue = ViewDataBinding.safeUnbox(showBadge);
            if (showBadgeFlags != 0) {
                dirtyFlags |= showBadgeValue ? 0x100L : 0x80L;
            }
            if (showBadgeValue) {
                secondTypeVisibility = 8;
            }
            else {
                secondTypeVisibility = 0;
            }
        }
        else {
            secondTypeVisibility = 0;
        }
        String jhrs = null;
        DebouncedClickListener clickHandler;
        // The handler exists only when bit 0x4 or 0x40 is set and a callback is present. The
        // DebouncedClickListener is created on the first such pass and reused afterwards, with
        // only its callback swapped. When the bits are set but the callback is null, null is
        // attached below, which removes any earlier handler from the three views.
        if ((dirtyFlags & 0x44L) != 0 && clickListener != null) {
            DebouncedClickListener listener = this.debouncedListener;
            if (listener == null) {
                listener = new DebouncedClickListener();
                this.debouncedListener = listener;
            }
            clickHandler = listener.withCallback(clickListener);
        }
        else {
            clickHandler = null;
        }
        long showTagFlags = dirtyFlags & 0x48L;
        int universityVisibility;
        // showTag true shows universityLayout; false or null hides it.
        if (showTagFlags != 0) {
            boolean showTagValue = ViewDataBinding.safeUnbox(showTag);
            if (showTagFlags != 0) {
                dirtyFlags |= showTagValue ? 0x4000L : 0x2000L;
            }
            if (!showTagValue) {
                universityVisibility = 8;
            }
            else {
                universityVisibility = 0;
            }
        }
        else {
            universityVisibility = 0;
        }
        long itemFlags = dirtyFlags & 0x50L;
        int schoolTypeVisibility;
        String majorCodeValue;
        String scoreValue;
        String lowestScoreLabel;
        String schoolTypeAndType;
        String collegeCodeShow;
        String collegeName;
        String location;
        String enrollmentLabel;
        String subjectRange;
        String planCount;
        String majorName;
        String subjectRangeSecond;
        // A null item gives null strings, score year 0 and a hidden school type (8). The labels
        // are still built, so the year label becomes CommonUtils.formatNumber("0") followed by its
        // suffix.
        if (itemFlags != 0) {
            String planYear;
            boolean showSchoolTypeAndType;
            int majorScoreYear;
            String lzdwc;
            String majorCode;
            String wzdwc;
            String wscore;
            String lscore;
            if (item != null) {
                lzdwc = item.getLzdwc();
                schoolTypeAndType = item.getSchoolTypeAndType();
                majorName = item.getMajor_name();
                majorCode = item.getMajor_code();
                jhrs = item.getJhrs();
                wzdwc = item.getWzdwc();
                wscore = item.getWscore();
                collegeCodeShow = item.getCollege_code_show();
                lscore = item.getLscore();
                subjectRangeSecond = item.getMajor_mark_second();
                location = item.getLocation();
                planYear = item.getPlan_year();
                showSchoolTypeAndType = item.showSchoolTypeAndType();
                subjectRange = item.getMajor_mark();
                collegeName = item.getCollege_name();
                majorScoreYear = item.getMajor_score_year();
            }
            else {
                majorCode = null;
                majorName = null;
                lzdwc = null;
                lscore = null;
                wzdwc = null;
                wscore = null;
                schoolTypeAndType = null;
                collegeCodeShow = null;
                subjectRangeSecond = null;
                location = null;
                planYear = null;
                subjectRange = null;
                collegeName = null;
                majorScoreYear = 0;
                showSchoolTypeAndType = false;
            }
            if (itemFlags != 0) {
                dirtyFlags |= showSchoolTypeAndType ? 0x1000L : 0x800L;
            }
            // String concatenation puts the code after a fixed prefix and renders a null code as
            // the text null.
            majorCodeValue = "\u4e13\u4e1a\u4ee3\u7801 " + majorCode;
            planCount = CommonUtils.formatText(jhrs);
            // The score-and-rank line comes from CommonUtils.formatScoreRank, called with wscore,
            // lscore, wzdwc and lzdwc in that order.
            scoreValue = CommonUtils.formatScoreRank(wscore, lscore, wzdwc, lzdwc);
            String planYearText = CommonUtils.formatText(planYear);
            // The school type text is shown (0) only when the item asks for it; otherwise it is
            // gone (8).
            schoolTypeVisibility = showSchoolTypeAndType ? 0 : 8;
            String majorScoreYearText = CommonUtils.formatNumber(String.valueOf(majorScoreYear));
            // Each year label is the formatted year followed by fixed suffix text.
            enrollmentLabel = planYearText + "\u5e74\u62db\u751f:";
            lowestScoreLabel = majorScoreYearText + "\u5e74\u4e13\u4e1a\u6700\u4f4e:";
        }
        else {
            subjectRange = null;
            collegeCodeShow = null;
            location = null;
            schoolTypeAndType = null;
            majorCodeValue = null;
            lowestScoreLabel = null;
            scoreValue = null;
            majorName = null;
            collegeName = null;
            planCount = null;
            enrollmentLabel = null;
            schoolTypeVisibility = 0;
            subjectRangeSecond = null;
        }
        long showLuquFlags = dirtyFlags & 0x60L;
        int glVisibility;
        int luquListVisibility;
        // The showLuqu field picks exactly one of two views: true shows glLayout and hides
        // luquList, while false or null hides glLayout and shows luquList. Example: null unboxes
        // to false, so hideGl is true, glLayout gets 8 and luquList gets 0.
        if (showLuquFlags != 0) {
            boolean showLuquValue = ViewDataBinding.safeUnbox(showLuqu);
            if (showLuquFlags != 0) {
                dirtyFlags |= showLuquValue ? 0x400L : 0x200L;
            }
            glVisibility = showLuquValue ? 0 : 8;
            boolean hideGl = !showLuquValue;
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= hideGl ? 0x10000L : 0x8000L;
            }
            luquListVisibility = hideGl ? 0 : gone;
        }
        else {
            glVisibility = 0;
            luquListVisibility = 0;
        }
        // Each group writes its views only when its bits are set, so views in untouched groups
        // keep their earlier values.
        if ((dirtyFlags & 0x44L) != 0) {
            this.unusualMark.setOnClickListener(clickHandler);
            this.scoreLayout.setOnClickListener(clickHandler);
            this.universityLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.universityLayout.setVisibility(universityVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.glLayout.setVisibility(glVisibility);
            this.luquList.setVisibility(luquListVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestScoreText, lowestScoreLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText2, scoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collegeCodeText, collegeCodeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolTypeText, schoolTypeAndType);
            this.schoolTypeText.setVisibility(schoolTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.majorCodeText, majorCodeValue);
            // subjectLayout takes both subject ranges from the item, in the same group as the
            // item's text views.
            subjectLayout.setSubject_range(subjectRange);
            subjectLayout.setSubject_range_second(subjectRangeSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.majorNameText, majorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enrollmentText, enrollmentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planCountText, planCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, collegeName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.subjectLayout.setIsSecondChoiceType(isSecondChoiceType);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.secondTypeLayout.setVisibility(secondTypeVisibility);
        }
    }
    // Listener Stub Implementations
    public static class DebouncedClickListener implements android.view.View.OnClickListener {
        /**
         * Adapts ClickCallback to View.OnClickListener. withCallback replaces the stored callback
         * and returns this, or returns null when given null so that no listener gets attached.
         */
        private ClickCallback callback;

        public DebouncedClickListener withCallback(ClickCallback callback) {
            this.callback = callback;
            return callback == null ? null : this;
        }

        /**
         * There is one debouncer per listener instance, so it is shared by all three views the
         * listener is attached to.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The callback runs only when the debouncer accepts the click; the analytics tracking
            // call runs for every click either way.
            if (clickGuard.isValidClick(v)) {
                callback.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRing
        flag 1 (0x2L): showBadge
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): showTag
        flag 4 (0x10L): item
        flag 5 (0x20L): showLuqu
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
